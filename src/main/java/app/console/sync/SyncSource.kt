/*
 * True only when a session exists and its hasConfig returns true, and a null session gives false.
 */
package app.console.sync

import app.config.online.SessionManager

object SyncSource {

    fun isSynced(): Boolean = SessionManager.session?.hasConfig() == true
}
