package app.water.animation

import android.animation.ValueAnimator
import app.feature.home.water.ui.databinding.WaterBinding
import com.mc.cpyr.amazing.module_water.view.WaterFragment

class WaterAnimationListener(val fragment: WaterFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        (fragment.binding as WaterBinding).percentText.text = "$value%"
    }
}
