/*
 * Works the same way as the GroupSyncHandler variant, but for an AdFragmentHolder2 host. Status
 * ordinals drive both the hiding of the cover view and the resumption of the caller's coroutine.
 */
package ad.ui.callback

import android.view.View
import app.ui.binding.view.CoverBinding
import app.ui.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * 广告状态联动隐藏控制类
 * 状态序号为 3 时隐藏绑定中的视图；为 6 或 7 时以 true 恢复挂起的协程。
 */
class AdStatusViewHiderV2<T>(
    val holder: AdFragmentHolder2, // 持有界面绑定的宿主
    val callback: Continuation<Boolean> // 协程挂起回调，通知父级任务完成
) : ResultCallback<Any?> {

    override fun accept(value: Any?) {
        // A null status is ignored, and a non-AdStatus value throws ClassCastException.
        val status = value as AdStatus? ?: return
        when (status.ordinal) {
            3 -> {
                // Throws ClassCastException unless the host's binding is a CoverBinding.
                val adview = (holder.host.getBinding() as CoverBinding).view
                adview.visibility = View.GONE
            }

            6, 7 -> {
                // A standard suspendCoroutine continuation accepts one resume only, so a later 6
                // or 7 after the first one throws.
                callback.resumeWith(Result.success(true)) // 唤醒父级协程继续执行
            }

            else -> {}
        }
    }
}
