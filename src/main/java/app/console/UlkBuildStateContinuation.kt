/*
 * Continuation for the suspending buildState of NewsLogger.ULkCi, holding a label plus two saved
 * values. On resume it unwraps the result, which throws on failure, sets label's top bit via
 * Int.MIN_VALUE to mark a resumption, and hands itself back to buildState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.console

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "com.tz.gg.appproxy.props.OlConsoleFragment\$ULkCi", f = "OlConsoleFragment.kt", l = [244], m = "buildState")
class UlkBuildStateContinuation(
    val owner: NewsLogger.ULkCi,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var lastState: Any? = null
    var result: Any? = null
    var label: Int = 0

    var savedValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        this.label = label or Int.MIN_VALUE
        return owner.buildState(null, this)
    }
}
