/*
 * Holds the view, bounds, container and listener for one flying image. When invoked with a
 * MutableLiveData of animation events, it subscribes an AnimationStateObserver tied to the owner's
 * lifecycle, so events are delivered only while the owner is active.
 */
package app.lottie.transition

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class FlyAnimationLambda(
    private val owner: LifecycleOwner, // 当前生命周期的拥有者
    val listener : BoundsTransition.TransitionListener?,
    val imageView: ImageView,
    val startRect: BoundsTransition.Bounds, // 初始位置
    val endRect: BoundsTransition.Bounds,    // 结束位置
    val container: ViewGroup,            // 容器视图
    duration: Long
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any argument other than a MutableLiveData throws here. Each call adds another observer,
        // so invoking this twice with the same data handles every event twice.
        val data: LiveData<*> = p1 as MutableLiveData<*>
        data.observe(owner, AnimationStateObserver<Any?>(this))
    }
}
