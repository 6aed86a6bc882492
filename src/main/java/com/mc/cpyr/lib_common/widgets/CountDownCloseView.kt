/*
 * Shows a close button whose countdown starts at construction. It inflates its layout, reads
 * countdownSeconds (default 3), disables itself and starts a CloseCountdownTimer that ticks once
 * per second for that many seconds. cancelTimer stops the countdown early.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.content.res.TypedArray
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import net.diandroidwgx.tdpctsbanana.R

import app.ui.countdown.CloseCountdownTimer
import lib.base.core.common.util.log.Logger

import oooOOooo.oo0OOO00.oOooo000

class CountDownCloseView(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs, 0) {
    var countdownText : AppCompatTextView
    var closeIcon : AppCompatImageView
    var countdownSeconds: Int = 3
    private var timer : CountDownTimer ?= null

    init {
        var view = View.inflate(context, R.layout.l6x, this)
        countdownText = view.findViewById(R.id.ifv)
        closeIcon = view.findViewById(R.id.vl7)

        // 获取自定义属性值
        val typedArray:TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownCloseView)
        countdownSeconds = typedArray.getInteger(R.styleable.CountDownCloseView_countdownSeconds, 3)
        typedArray.recycle()
        // Starts disabled so it cannot be clicked while the countdown runs.
        isEnabled = false
        // With the default 3 seconds the timer runs 3000 ms in 1000 ms ticks.
        timer= CloseCountdownTimer(this,countdownSeconds * 1000L,1000L)
        timer?.start()
    }

    /**
     * Clears the reference after cancelling, so later calls do nothing.
     */
    fun cancelTimer(){
        timer?.cancel();
        timer=null
    }
    /**
     * Builds a new logger on every read.
     */
    private val log: Logger.DebugLogger
        get() = Logger.create(oOooo000.oOOOOoo0(byteArrayOf(), 200))

    companion object {
        // Static accessor that lets other classes read the private logger.
        @JvmStatic
        fun getLogOf(view: CountDownCloseView): Logger.DebugLogger = view.log
    }
}
