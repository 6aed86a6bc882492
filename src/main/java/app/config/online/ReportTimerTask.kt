/*
 * Calls SessionManager.update(false) unless the timer's checkInterval(60000) returns -1, which
 * skips that run.
 */
package app.config.online

import app.kits.common.timer.ElapsedTimer

class ReportTimerTask : Runnable {

    private val timer = ElapsedTimer()

    override fun run() {
        if (timer.checkInterval(60000) == -1L) {
            return
        }
        SessionManager.update(false)
    }
}
