/*
 * Shows the user's wallet in a layout inflated through data binding, with a rounded background
 * whose colour comes from a styled attribute. The view starts hidden when AppProxy.isReady()
 * returns true. setUserGold animates the shown number from whatever the text currently holds to
 * the new amount.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import net.diandroidwgx.tdpctsbanana.R.styleable as Styleable
import app.common.lib.ui.databinding.UserWalletBinding
import app.analytics.throttle.AppProxy
import app.drawable.shape.builder.ShapeDrawableBuilder
import app.drawable.shape.builder.ext.dp
import app.text.codec.internal.util.TextDecoder
import com.github.forjrking.drawable.Shape
import net.diandroidwgx.tdpctsbanana.R
import androidx.databinding.DataBindingUtil

class CommonUserWalletView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Attaches the inflated layout to this view, so it is the view's only content source.
     */
    val binding: UserWalletBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.par,
        this,
        true
    )

    private var label: String

    init {
        visibility = if (AppProxy.isReady()) GONE else VISIBLE
        // 获取自定义属性值
        val typedArray = context.obtainStyledAttributes(
            attrs,
            Styleable.CommonUserWalletView,
        )
        // The attribute at index 0 is read as a string and used below as the background colour;
        // when it is unset, a decoded fallback is used.
        label = typedArray.getString(0) ?: TextDecoder.decode(byteArrayOf(), 5)
        // 通过代码设置布局的背景色和圆角
        binding.walletContainer.background = ShapeDrawableBuilder().run {
            setShape(Shape.RECTANGLE)
            setEnabledColor(label)
            cornerRadius = 16f.dp
            build()
        }
        // 回收 TypedArray 以进行后续使用
        typedArray.recycle()
    }

    fun setUserGold(gold: Float) {
        // Text that is empty or not numeric starts the count at 0, so the first call counts up
        // from zero.
        val fromGold: Float = binding.goldText.text.toString().toFloatOrNull() ?: 0f

        // 创建一个从当前值到目标值的 ValueAnimator，并运行 1 秒
        val animator = ValueAnimator.ofFloat(fromGold, gold)
        animator.duration = 1000 // 动画持续时间：1 秒

        // 添加更新监听器
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val animatedValue = animation.animatedValue as Float
                // Frames are truncated to whole numbers: animating 120 to 200 shows 159 for a
                // value of 159.7, and the final frame shows 200.
                binding.goldText.text = animatedValue.toInt().toString()
            }
        })

        // 启动动画
        animator.start()
    }
}
