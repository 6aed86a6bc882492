/*
 * Shows a reward-progress dialog built from two float arguments, money and maxMoney. The arguments
 * are read in onActivityCreated and drive the highlighted title, the description line, the action
 * button and the progress layout. The action button and the close view get listeners that take
 * this dialog. onStop cancels the progress layout's animator. The dialog's width is the screen
 * width minus 74dp, and its window background is transparent.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import java.util.Locale

import app.ui.common.DialogHelper.animateZoom
import app.ui.backdrop.MoneyTaskViewBinding
import app.ad.dialog.BaseBindingDialog
import dialog.vest.ui.actions.MoneyTaskDismissListener
import dialog.vest.ui.actions.MoneyTaskOpenListener
import app.settings.store.AppLogger
import app.lottie.transition.SpanUtils
import app.analytics.throttle.AppProxy.DeviceHelper
import app.base.PaddingUnit as SafeArea
import app.core.di.AppComponentHolder.baseAppComponent
import app.strings.builder.core.base.DecodedAppender
import app.strings.cipher.core.base.StringDecoder

import support.strings.TextDecoder
import app.ui.util2.DensityUtils as DensityKit

/**
 * ARouter registers this dialog under this path so it can be looked up by route.
 */
@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseBindingDialog<MoneyTaskViewBinding>() {

    companion object {
        const val ZERO = 0

        init {
            StringDecoder.decode(byteArrayOf(), 167)
            StringDecoder.decode(byteArrayOf(), 68)
            StringDecoder.decode(byteArrayOf(), 253)
        }
    }

    /**
     * Stays 0 unless the arguments Bundle exists; Bundle.getFloat also yields 0 for a missing key.
     */
    @JvmField
    var money: Float = ZERO.toFloat()
    @JvmField
    var maxMoney: Float = ZERO.toFloat()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MoneyTaskViewBinding {
        return MoneyTaskViewBinding.inflate(
            inflater,
            container, false
        )
    }

    override fun onBindingReady() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // With no arguments both fields keep their 0 defaults, so the title shows zero and the
        // remaining amount clamps to 0.
        if (arguments != null) {
            money=requireArguments().getFloat(StringDecoder.decode(byteArrayOf(), 69))
            maxMoney=requireArguments().getFloat(TextDecoder.decode(byteArrayOf(), 118))

        }
        AppLogger.logStop()

        val formattedValue =
            String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 87), money)
        // The highlighted span equals the whole text, so the entire title gets the highlight
        // styling.
        val newText = formattedValue + ""
        (binding as MoneyTaskViewBinding).titleView.text = SpanUtils.highlight(
            newText,
            formattedValue,
            63,
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 144)),
            false
        )

        // 获取高亮文本
        val highlightText =
            String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 117), if (maxMoney>=money) {
                // The remaining amount is clamped at zero: maxMoney 10 and money 3.5 give 6.5,
                // while money 12 gives 0.
                maxMoney-money
            }else{
                0f
            })
        // toInt truncates, so a maxMoney of 9.9 is shown as "9"; setMMax below gets the same
        // truncated value.
        val text = maxMoney.toInt().toString()
        val builder = StringBuilder()
        DecodedAppender.append(byteArrayOf(), 139, builder, highlightText)
        // Every occurrence of both the remaining amount and the integer maximum is coloured by
        // highlightAll.
        val value = builder.append(StringDecoder.decode(byteArrayOf(), 135)).append(text).append('元').toString()


        (binding as MoneyTaskViewBinding).descriptionView.text = SpanUtils.highlightAll(
            value,
            arrayOf(highlightText, text),
            Color.parseColor(TextDecoder.decode(byteArrayOf(), 83))
        )

        var value1 = StringDecoder.decode(byteArrayOf(), 58)
        // When DeviceHelper is not ready, the decoded label is passed through
        // DecodedAppender.build to produce the button text.
        if (!DeviceHelper.isReady()){
            value1 = DecodedAppender.build(byteArrayOf(), 182, StringBuilder(), value1)
        }
        (binding as MoneyTaskViewBinding).actionButton.text = value1
        (binding as MoneyTaskViewBinding).actionButton.setOnClickListener(MoneyTaskOpenListener(this))
        (binding as MoneyTaskViewBinding).closeView.setOnClickListener(MoneyTaskDismissListener(this))
        // The zoom animation is bound to the view lifecycle owner rather than the fragment.
        animateZoom((binding as MoneyTaskViewBinding).actionButton, viewLifecycleOwner)
        (binding as MoneyTaskViewBinding).progressLayout.setMMoney(money)
        (binding as MoneyTaskViewBinding).progressLayout.setMMax(maxMoney.toInt())
    }

    /**
     * Cancelling and clearing the animator stops the progress animation once the dialog is no
     * longer visible.
     */
    override fun onStop() {
        super.onStop()
        (binding as MoneyTaskViewBinding).progressLayout.animator?.cancel()
        (binding as MoneyTaskViewBinding).progressLayout.animator = null
    }

    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * For example, on a 1080px-wide screen at density 3, 74dp is 222px, so the dialog is 858px
     * wide.
     */
    override val width get() = SafeArea.screenWidth() - DensityKit.dpToPx(baseAppComponent.context(), 74)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
