/*
 * Shows a money progress bar through data binding: the inflated LswBinding reads this view's
 * ObservableFields for the progress, maximum, caption and mode. setMMoney stores the amount, sets
 * mProgress straight to its whole part, then replays a one-second animation from 0 up to it.
 * setMMax derives the caption and maximum progress from the current money, so call setMMoney
 * first.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.databinding.ObservableField

import net.diandroidwgx.tdpctsbanana.R

import com.mc.cpyr.lib_common.databinding.LswBinding
import app.award.dialog.presenter.GaugeController
import app.ui.countdown.ProgressAnimationListener
import oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0

/**
 * 自定义进度条
 */
class CashProgressLayout(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs, 0) {
    /**
     * Inflated attached to this view in init; binding.view points back here so layout expressions
     * can read the fields below.
     */
    val binding : LswBinding
    //当前进度
    @JvmField
    var mProgress = ObservableField(0)

    //进度文案
    private var SMAX = ObservableField<String>()

    //最大进度
    private var mMaxProgress = ObservableField(0)

    //总最大值
    private var mMax = 100

    //当前金额
    private var mMoney = 0f

    /**
     * Read once from the mode attribute at construction and stays 0 if reading fails.
     */
    private var mode = ObservableField(0)

    private var anim: ValueAnimator? = null

    /**
     * animator and valueAnimator are two names for the same anim slot, so setting either replaces
     * the animation setMMoney cancels.
     */
    var animator: ValueAnimator?
        get() = anim
        set(value) {
            anim = value
        }

    var valueAnimator: ValueAnimator?
        get() = anim
        set(value) {
            anim = value
        }

    init {
        binding = LswBinding.inflate(LayoutInflater.from(context), this, true)
        binding.view = this
        var typedArray: TypedArray? = null
        try {
            // Any failure here is only printed; recycle in finally still runs if the array was
            // obtained.
            typedArray = context.obtainStyledAttributes(attrs,  R.styleable.CashProgressLayout)
            //初始模式
            mode.set(typedArray.getInt(R.styleable.CashProgressLayout_mode, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray?.recycle()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

    }

    fun getMProgress(): ObservableField<Int> {
        return mProgress
    }

    fun setMProgress(mProgress: ObservableField<Int>) {
        this.mProgress = mProgress
    }

    fun getSMAX(): ObservableField<String> {
        return SMAX
    }

    fun setSMAX(SMAX: ObservableField<String>) {
        this.SMAX = SMAX
    }

    fun getMMax(): Int {
        return mMax
    }

    fun setMMax(mMax: Int) {
        // The remaining amount is mMax minus the current money, for example 100 − 25.5 gives 74.5,
        // formatted by GaugeController; the mMax field itself is not written here.
        val value = GaugeController.instance.formatValue(mMax - mMoney)
        val builder = StringBuilder()
        oO0ooO0O.oo00OOOO.o0oOoOOO.o0O000O0.o0O000O0.ooOO0OOO(byteArrayOf(), 173, builder, value)
        SMAX.set(builder.append(o0O000O0.o0O000O0(byteArrayOf(), 161)).toString())
        // For example setMMax(100) gives a bar maximum of 70.
        mMaxProgress.set(mMax - 30)
    }

    fun getMMaxProgress(): ObservableField<Int> {
        return mMaxProgress
    }

    fun setMMaxProgress(mMaxProgress: ObservableField<Int>) {
        this.mMaxProgress = mMaxProgress
    }

    fun getMMoney(): Float {
        return mMoney
    }

    /**
     * Truncation drops the fraction, so 2.9 becomes progress 2, and money below 1 skips the
     * animation entirely.
     */
    fun setMMoney(money: Float) {
        this.mMoney = money
        mProgress.set(money.toInt())
        val progress = mMoney.toInt()
        // Ends any running animation first so two animators never drive the same view at once.
        anim?.end()
        if (progress > 0) {
            anim = ValueAnimator.ofInt(0, progress)
            anim?.apply {
                duration = 1000L
                interpolator = DecelerateInterpolator()
                repeatCount = 0
                addUpdateListener(ProgressAnimationListener(this@CashProgressLayout))
                start()
            }
        }
    }

    fun getMMode(): ObservableField<Int> {
        return mode
    }

    fun setMMode(mode: ObservableField<Int>) {
        this.mode = mode
    }
}
