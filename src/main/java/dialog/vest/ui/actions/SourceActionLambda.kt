/*
 * Singleton callback that tracks at most one event for a Source, chosen by the enum's ordinal:
 * ordinals 1 and 6 each track their own event, and every other ordinal tracks nothing.
 */
package dialog.vest.ui.actions

import app.analytics.throttle.EventDispatcher
import app.shared.strings.StringDecoder
import app.support.codec.text.TextCodec
import com.mc.cpyr.lib_common.utils.Source

/**
 * 来源回调：根据来源上报不同事件
 */
object SourceActionLambda : (Source) -> Unit {
    override fun invoke(source: Source) {
        when (source.ordinal) {
            1 -> EventDispatcher.track(TextCodec.decode(byteArrayOf(), 80))
            6 -> EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 17))
        }
    }
}
