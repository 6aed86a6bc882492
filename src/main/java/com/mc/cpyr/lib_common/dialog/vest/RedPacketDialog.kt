/*
 * Shows a routed red-packet reward dialog whose content is filled in once its activity is created.
 * It reads two floats and an int from the fragment arguments into amount, money and max. It then
 * fills tvContent, animates tvMoney, sets the tip and button texts, wires the two click listeners
 * and feeds money and max into customProgress. The layout comes from inflateBinding, and the
 * dialog has a transparent background and a width of the screen minus 74dp. onStop cancels the
 * progress view's animator so it does not keep running while the dialog is stopped.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route

import app.base.PaddingUnit
import app.core.di.AppComponentHolder.baseAppComponent
import app.ui.backdrop.RedPacketViewBinding
import app.ad.dialog.BaseBindingDialog
import dialog.vest.ui.actions.RedPacketCloseListener
import dialog.vest.ui.actions.RedPacketDismissListener
import dialog.vest.ui.actions.RedPacketObserverLambda
import app.ui.common.DialogHelper
import app.award.dialog.presenter.GaugeController as MoneyFormatter
import animation.objectanimator.ValueAnimationController
import app.strings.codec.core.impl.StringCipher
import app.log.text.LogMessages
import shared.codec.StringDecoder
import app.ui.util2.DensityUtils as DisplayUtils

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseBindingDialog<RedPacketViewBinding>() {

    /**
     * When this stays exactly 0f, tvContent gets fixed decoded text instead of the highlighted
     * amount.
     */
    @JvmField
    var amount = 0f
    /**
     * Passed to the tvMoney animation and to customProgress.
     */
    @JvmField
    var money = 0f
    /**
     * Shown after '满' in maxTips and used as the progress maximum.
     */
    @JvmField
    var max = 0
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With null arguments all three fields keep their zero defaults, so the plain-text branch
        // runs.
        val bundle = this.arguments
        if (bundle != null) {
            amount = bundle.getFloat(StringDecoder.decode(byteArrayOf(), 10))
            money = bundle.getFloat(StringCipher.decrypt(byteArrayOf(), 86))
            max = bundle.getInt(StringDecoder.decode(byteArrayOf(), 169))
        }
        if (amount == 0f) {
            binding!!.tvContent.text =
                StringCipher.decrypt(byteArrayOf(), 45)
        } else {
            val decodeAmount = MoneyFormatter.instance.formatValue(amount)
            val content = LogMessages.concatDecoded(byteArrayOf(), 147, StringBuilder(), decodeAmount)
            val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 253))
            // 金额部分放大并加背景色
            val spannable = SpannableString(content)
            if (highlightColor != 0) {
                // indexOf returns -1 if the formatted amount is not in the content, and then no
                // span is applied.
                val start = content.indexOf(decodeAmount)
                if (start >= 0) {
                    // The true flag makes 15 a dp size; for content "x 1.50" the span covers
                    // indices 2 to 6.
                    spannable.setSpan(
                        AbsoluteSizeSpan(15, true),
                        start, start + decodeAmount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        BackgroundColorSpan(highlightColor),
                        start, start + decodeAmount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            binding!!.tvContent.text = spannable
        }

        // The controller is bound to viewLifecycleOwner and reports to RedPacketObserverLambda for
        // this dialog.
        val animationController = ValueAnimationController(
            viewLifecycleOwner,
            RedPacketObserverLambda(this),
        )
        animationController.animate(
            binding!!.tvMoney,
            1000L,
            66.01f,
            money
        )

        // For max=100 the builder holds "满100" before the decoded text is appended.
        val msg = LogMessages.appendDecoded(byteArrayOf(), 79, StringBuilder().append('满').append(max))
        binding!!.maxTips.text = msg
        binding!!.btnReceive.text = StringCipher.decrypt(byteArrayOf(), 247)
        // The receive button goes through RedPacketCloseListener and the close icon through
        // RedPacketDismissListener.
        binding!!.btnReceive.setOnClickListener(RedPacketCloseListener(this))
        binding!!.ivClose.setOnClickListener(RedPacketDismissListener(this))
        DialogHelper.animateZoom(binding!!.btnReceive, this)

        binding!!.customProgress.setMMoney(money)
        binding!!.customProgress.setMMax(max)

    }

    /**
     * Passing false leaves the inflated root unattached to group.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): RedPacketViewBinding {
        return RedPacketViewBinding.inflate(
            inflater,
            group,
            false
        )
    }

    /**
     * 设置dialog背景
     * 默认为全透明
     */
    override val backgroundDrawable: Drawable get() {
        // A new transparent drawable is built on each read.
        return ColorDrawable(Color.TRANSPARENT)
    }

    // 宽度为屏幕宽度减去 74dp
    override val width: Int get() {
        // For a 1080px screen at density 3, 74dp is 222px, which leaves 858px.
        val widthPixels = PaddingUnit.getWidth()
        return widthPixels - DisplayUtils.dp2px(baseAppComponent.context(), 74)
    }

    /**
     * Left empty because all setup runs in onActivityCreated.
     */
    override fun onBindingReady() {

    }


    override fun onStop() {
        super.onStop()
        // Setting the animator to null afterwards makes a later onStop skip the cancel.
        if (binding!!.customProgress.valueAnimator != null) {
            binding!!.customProgress.valueAnimator!!.cancel()
            binding!!.customProgress.valueAnimator = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
