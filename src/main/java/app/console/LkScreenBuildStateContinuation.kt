/*
 * Continuation for the suspending buildState of NewsLogger.LKScreenCi, keeping one Int across
 * suspension. Resuming stores the unwrapped result, so a failure throws before re-entry. It then
 * ORs Int.MIN_VALUE into label to flag a resumption and calls buildState again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.console

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "com.tz.gg.appproxy.props.OlConsoleFragment\$LKScreenCi", f = "OlConsoleFragment.kt", l = [189], m = "buildState")
class LkScreenBuildStateContinuation(
    val owner: NewsLogger.LKScreenCi,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var state: Any? = null
    var result: Any? = null
    var label: Int = 0
    var lastValue: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        this.label = label or Int.MIN_VALUE
        return owner.buildState(null, this)
    }
}
