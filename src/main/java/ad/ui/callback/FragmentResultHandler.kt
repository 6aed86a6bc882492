package ad.ui.callback

import app.ui.model.AdCallback
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * 将 Fragment 回调给出的布尔结果恢复到挂起的协程
 */
class FragmentResultHandler<T, O>(
    val callback: Continuation<Boolean?> // 挂起函数通知点
) : AdCallback<T, O> {

    override fun invoke(t1: T, t2: O) {
        // t1 为发出回调的 Fragment
        // t2 为布尔结果，直接用于恢复协程
        callback.resumeWith(Result.success(t2 as Boolean?))
    }

}
