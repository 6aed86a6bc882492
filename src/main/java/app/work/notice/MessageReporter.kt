/*
 * Shows message as a short toast on the application context, so no activity is needed.
 */
package app.work.notice

import android.widget.Toast
import app.core.di.AppComponentHolder

object MessageReporter {

    fun report(bytes: ByteArray, key: Int, value: String, message: String) {
        Toast.makeText(AppComponentHolder.baseAppComponent.application, message, Toast.LENGTH_SHORT).show()
    }
}
