/*
 * Reacts to a job finishing by logging, and removes the job's entry from the owner's stack unless
 * the job ended by cancellation.
 */
package app.lock.unlock

import lib.base.core.common.util.log.Logger
import app.security.strings.codec.impl.StringDecoder
import common.text.StringCodec
import java.util.concurrent.CancellationException

internal class JobCompletionHandler(
    private val owner: ComponentStack,
    private val job: ComponentStack.Entry,
) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        // A null throwable, meaning normal completion, also falls to the else branch, so the entry
        // is removed.
        when (throwable) {
            is CancellationException -> {
                Logger.tag(StringCodec.decode(byteArrayOf(), 210)).log(StringDecoder.decode(byteArrayOf(), 87))
            }

            else -> {
                Logger.tag(StringCodec.decode(byteArrayOf(), 29)).log(StringCodec.decode(byteArrayOf(), 31))
                owner.stack.remove(job)
            }
        }
    }
}
