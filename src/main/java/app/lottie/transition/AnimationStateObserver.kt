/*
 * Reacts to a stream of animation events for one flying image, acting on the event kind. Update
 * events forward the progress to the host's listener and move and resize the host's image view
 * between its start and end bounds. Start events notify the listener. End events take the image
 * view out of its container and then notify the listener. All view, bounds and listener state is
 * read from the FlyAnimationLambda host that registers this observer.
 */
package app.lottie.transition

import androidx.lifecycle.Observer
import lib.base.core.common.util.log.Logger
import animation.objectanimator.AnimationEvent
import lib.text.StringDecoder

/**
 * 动画事件观察者
 * 用途：监听动画流中的事件，并根据不同的事件类型（开始、进度更新、结束）执行相应的操作。
 * @param host 宿主对象 FlyAnimationLambda，持有当前飞图动画的视图与监听器
 * 功能：
 * 1. 监听动画流中的事件。
 * 2. 根据不同的事件类型（开始、进度更新、结束）执行相应的操作。
 * 3. 进度解析失败时记录错误日志。
 */
class AnimationStateObserver<T>(private val host: FlyAnimationLambda) : Observer<T> {
    /** 当 LiveData 的值发生变化时被调用
    @param onChanged 动画事件
     * */
    override fun onChanged(onChanged: T) {
        // Whatever T is, the observed value must be an AnimationEvent, or this cast throws
        // ClassCastException.
        val event = onChanged as AnimationEvent
        // The branches are tested in the order update, start, end, and only the first true one
        // runs.
        when {
            event.isUpdate() -> {
                // 更新动画位置和大小
                val progress = event.tag ?: return // 如果 progress 为空，则返回
                // If converting the tag to a float throws, the exception is caught and logged with
                // its message, so neither the listener nor the view receives that frame.
                try {
                    host.listener?.update(progress.toFloat()) // 更新进度监听器
                    BoundsTransition.applyInterpolatedBounds(
                        host.imageView,
                        host.startRect,
                        host.endRect,
                        progress.toFloat()
                    )
                } catch (e: Exception) {
                    Logger.tag(
                        StringDecoder.decode(byteArrayOf(), 115)
                    ).error(
                        StringDecoder.decode(byteArrayOf(), 66) + e.message
                    )
                }
            }

            event.isStart() -> {
                host.listener?.onStart(event.animator)
            }

            event.isEnd() -> {
                // The view is removed before onEnd, so the listener already sees the container
                // without the flown image.
                host.container.removeView(host.imageView)
                host.listener?.onEnd(event.animator)
            }
        }
    }
}
