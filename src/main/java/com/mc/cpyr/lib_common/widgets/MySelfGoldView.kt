/*
 * Shows a titled gold balance with both texts tinted from the titleColor attribute. setGoldNum
 * animates the shown amount from the balance stored in GaugeController up to balance plus the
 * added gold, then adds the gold to that stored balance.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import net.diandroidwgx.tdpctsbanana.R

import animation.objectanimator.ValueAnimationController
import app.award.dialog.presenter.GaugeController
import app.ui.countdown.GoldBalanceSubscriber
import lib.base.core.common.util.log.Logger

import base.ext.lifecycleOwner
import org.base.ui.ext.changeTextColor

class MySelfGoldView(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs, 0) {
    var myselfTitle: AppCompatTextView
    var myselfGold: AppCompatTextView
    var color = 0


    private val log: Logger.DebugLogger
        get() = Logger.create(MySelfGoldView::class.java.simpleName)
    init {
        var view = View.inflate(context, R.layout.h3i, this)
        myselfTitle = view.findViewById(R.id.fs7)
        myselfGold = view.findViewById(R.id.xe1)

        // 获取自定义属性值
        val typedArray:TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MySelfGoldView)
        // With no titleColor set this is 0, a fully transparent color.
        color = typedArray.getColor(R.styleable.MySelfGoldView_titleColor, 0)
        typedArray.recycle()
        myselfTitle.changeTextColor(color)
        myselfGold.changeTextColor(color)
    }

    /**
     * 把新的金额与之前的文字ui 金额相加更新最新的金额到ui; 金额增长缓慢以动画方式展示
     * @param addedGold 新的金额
     */
    fun setGoldNum(addedGold: Float){
        // Without a lifecycle owner no animation runs, but the stored balance below is still
        // increased.
        this.lifecycleOwner?.let {
            // Both ends are read before addValue, so a balance of 50 plus 10 animates 50 to 60
            // over 1000 ms.
            ValueAnimationController(it, GoldBalanceSubscriber(it,this, addedGold)).animate(
                myselfGold,
                1000,
                GaugeController.instance.getValue(),
                GaugeController.instance.getValue() +addedGold
            )
        }
        // Must stay after the animate call; moving it earlier would make the animation start from
        // the already increased value.
        GaugeController.instance.addValue(addedGold)
    }

}
