/*
 * Answers true only when a session exists and has config; a null session counts as false.
 */
package app.beacon

import app.config.online.SessionManager

object LogUploader {

    /** Whether the online session that the uploads go with is there. */
    fun getUploadStatus(): Boolean = SessionManager.session?.hasConfig() == true
}
