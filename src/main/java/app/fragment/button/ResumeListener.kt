/*
 * Turns a ResultCallback into a coroutine resume: the value given to accept resumes the
 * continuation as a Boolean.
 */
package app.fragment.button

import app.ui.model.ResultCallback
import kotlin.Result
import kotlin.coroutines.Continuation

class ResumeListener<T>(
    private val continuation: Continuation<Boolean>
) : ResultCallback<Any?> {
    override fun accept(t: Any?) {
        continuation.resumeWith(Result.success(t as Boolean))
    }
}
