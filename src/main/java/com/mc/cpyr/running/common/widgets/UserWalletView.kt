/*
 * Shows the user's gold balance in a rounded card inflated from a data-bound layout, hidden
 * whenever AppProxy reports ready. The card's fill comes from a string attribute. Balance updates
 * animate from the number currently shown to the new one.
 */
package com.mc.cpyr.running.common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.throttle.AppProxy
import app.drawable.shape.builder.ShapeDrawableBuilder as ShapeBuilder
import app.drawable.shape.builder.ext.dp
import net.diandroidwgx.tdpctsbanana.R.styleable as Styleable
import app.ui.binding.ImageTextsBinding
import app.wallet.ui.WalletAnimatorListener
import androidx.databinding.DataBindingUtil
import base.text.StringDecoder
import com.github.forjrking.drawable.Shape
import net.diandroidwgx.tdpctsbanana.R

class UserWalletView : ConstraintLayout {

    val binding: ImageTextsBinding

    var label: String

    constructor(context: Context, attr: AttributeSet?) : super(context, attr, 0) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wqj, this, true) as ImageTextsBinding
        // Visibility is decided once at construction; a later change in AppProxy readiness doesn't
        // update it.
        visibility = if (AppProxy.isReady()) GONE else VISIBLE

        val ta = context.obtainStyledAttributes(attr, Styleable.userWallet)
        // Attribute 0 supplies the string handed to the shape builder as its enabled color, with a
        // decoded fallback when absent.
        label = ta.getString(0) ?: StringDecoder.decode(byteArrayOf(), 194)
        binding.container.background = ShapeBuilder().apply {
            setShape(Shape.RECTANGLE)
            setEnabledColor(label)
            // The 16 dp radius is converted to pixels by the dp extension.
            cornerRadius = 16f.dp
        }.build()
        ta.recycle()
    }

    fun setUserGold(gold: Int) {
        // Starts from the displayed text parsed as an int, with empty or non-numeric text counting
        // as 0. For example, text "120" with gold 300 animates 120 to 300 over one second. Each
        // call starts a new animator without cancelling earlier ones.
        ValueAnimator.ofInt(binding.goldView.text.toString().toIntOrNull() ?: 0, gold).apply {
            duration = 1000
            // Each frame's value goes to WalletAnimatorListener together with this view.
            addUpdateListener(WalletAnimatorListener(this@UserWalletView))
            start()
        }
    }
}
