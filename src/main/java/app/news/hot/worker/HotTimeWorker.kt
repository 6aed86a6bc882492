/*
 * Each run only asks AppWidgetHelper, on the main dispatcher, to redraw the widget, without
 * loading any data, and always reports success. getDuration schedules the next run for the next
 * minute boundary. It reads the current second, computes how many seconds are left in the minute,
 * and logs both values.
 */
package app.news.hot.worker

import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import api.base.toggle.DefaultToggle
import app.ui.navigation.NavigationTag
import app.logging.Logger2
import app.log.text.LogMessages
import com.util.text.codec.impl.StringDecoder
import app.widget.core.provider.AppWidgetHelper
import text.cipher.StringCipher

internal class HotTimeWorker constructor() : DefaultToggle() {
    override suspend fun awaitReady(): Boolean {
        val instance: NavigationTag = NavigationTag
        instance.i(StringDecoder.decode(byteArrayOf(), 209), StringCipher.decode(byteArrayOf(), 69))
        withContext(Dispatchers.Main) {
            AppWidgetHelper.update()
        }
        return true
    }

    override fun getDuration(attempt: Int): Long {
        // The seconds field of the current time is clamped to 0..59, keeping target in 1..60; e.g.
        // at second 42 the wait is 18 s (18000 ms), and at second 0 it is a full 60 s.
        val second: Int = Calendar.getInstance().get(13).coerceIn(0, 59)
        val target: Int = 60 - second
        val instance: NavigationTag = NavigationTag
        val tag: String = StringDecoder.decode(byteArrayOf(), 192)
        val builder = StringBuilder()
        // The log line holds the current second, then the computed wait.
        LogMessages.appendDecoded(byteArrayOf(), 192, builder, second)
        instance.i(tag, builder.append(StringDecoder.decode(byteArrayOf(), 146)).append(target).toString())
        // runs again at the start of the next minute
        return target * 1000L
    }

    companion object {
        init {
            // decoded once when the class is loaded; the result is not kept
            StringCipher.decode(byteArrayOf(), 117)
        }
    }
}
