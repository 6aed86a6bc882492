/*
 * True only when a regular file with the decoded name sits in the app's external files directory,
 * which may be unavailable.
 */
package app.analytics.throttle

import app.core.di.AppComponentHolder
import java.io.File
import util.strings.StringDecoder

object DebugFlagStore {

    fun hasFlagFile(): Boolean {
        val dir = AppComponentHolder.application.getExternalFilesDir(null) ?: return false
        return File(dir, StringDecoder.decode(byteArrayOf(), 3)).isFile
    }
}
