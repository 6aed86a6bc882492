package app.stat.event.report.user

import app.session.json.JsonSessionStore

object UserConfig {
    /**
     * True only when a user is stored and its hasNewFlag returns true; no stored user gives false.
     */
    fun isNewUser(): Boolean = JsonSessionStore.currentUser()?.hasNewFlag() == true
}
