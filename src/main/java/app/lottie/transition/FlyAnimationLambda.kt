package app.lottie.transition

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LiveData
import oooOOooo.oOoOoOo.oo000Ooo.o0OOOoo0
import oooOOooo.oo0OO000.oOoOoO00_2

class FlyAnimationLambda(
    private val owner: o0OOOoo0, // 当前生命周期的拥有者
    val listener : BoundsTransition.FlyAnimationListener?,
    val imageView: ImageView,
    val startRect: BoundsTransition.Bounds, // 初始位置
    val endRect: BoundsTransition.Bounds,    // 结束位置
    val container: ViewGroup,            // 容器视图
    duration: Long
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val data: LiveData<*> = p1 as oOoOoO00_2<*>
        data.observe(owner, AnimationStateObserver<Any?>(this))
    }
}
