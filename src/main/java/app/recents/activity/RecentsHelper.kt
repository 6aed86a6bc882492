/*
 * Toggles the exclude-from-recents flag on each of the app's tasks, on a coroutine by default or
 * synchronously on the caller's thread.
 */
package app.recents.activity

import android.app.ActivityManager
import api.base.ui.BaseActivity
import app.security.strings.codec.impl.StringDecoder
import common.text.StringCodec
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal fun setExcludeFromRecents(context: BaseActivity, excludeFromRecents: Boolean, async: Boolean = true) {
    if (async) {
        // The GlobalScope launch returns at once, and nothing waits on or cancels this work.
        GlobalScope.launch {
            // A missing service, or a result that is not an ActivityManager, makes the call a
            // silent no-op.
            val activityManager = context.getSystemService(StringCodec.decode(byteArrayOf(), 87)) as? ActivityManager
            activityManager?.appTasks?.forEach { task ->
                task.setExcludeFromRecents(excludeFromRecents)
            }
        }
    } else {
        val activityManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), 43)) as? ActivityManager
        activityManager?.appTasks?.forEach { task ->
            task.setExcludeFromRecents(excludeFromRecents)
        }
    }
}
