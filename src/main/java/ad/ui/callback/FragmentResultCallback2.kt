/*
 * Adapts a two-argument ad callback to a coroutine: the first argument is ignored and the second
 * becomes the resume value.
 */
package ad.ui.callback

import app.ui.model.AdCallback
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * 将 Fragment 回调给出的布尔结果恢复到挂起的协程
 */
class FragmentResultCallback2<T, O>(val callback: Continuation<Boolean?>) :
    AdCallback<T, O> {

    override fun invoke(t1: T, t2: O) {
        // A null second argument resumes with null, and a non-Boolean one throws
        // ClassCastException inside invoke.
        callback.resumeWith(Result.success(t2 as Boolean?))
    }

}
