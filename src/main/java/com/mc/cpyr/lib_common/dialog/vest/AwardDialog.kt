/*
 * Shows a reward dialog, opened through a router path, that reports analytics events, offers to
 * raise the reward by watching a splash ad, and keeps its title, price and button labels in step
 * with the result. The arguments give the base amount and a stage: stage 1 means the reward has
 * not been raised yet, and stage 2 means it has. In stage 1, the double button shows an ad. When
 * the callback maps to code 5, the stage becomes 2, amount times the tier from MoneyManager is
 * added to the balance, and the labels are redrawn. Closing the dialog, or pressing the double
 * button in stage 2, sets result code -3 and dismisses it.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.utils.Source
import com.vellafen.api.biz.ad.entity.ad.AdStatus

import ad.splash.callback.SplashAdLoader as AdManager
import app.ad.dialog.BaseBindingDialog
import app.award.dialog.presenter.GaugeController as MoneyManager
import app.common.core.vest.databinding.DialogAwardBinding
import app.common.core.vest.helper.GuideAnimator
import app.lottie.transition.SourceManager as SourceHelper
import app.lottie.transition.SpanUtils as SpanHelper
import app.analytics.throttle.EventDispatcher as EventReporter
import app.stat.event.report.user.UserConfig
import app.text.codec.cipher.xor.XorStrings
import app.text.util.calls.shared.TextCalls

import common.ext.dp as dp2px

import net.diandroidwgx.tdpctsbanana.R

import oooOOooo.oo0OOO00.oOooo000

/**
 * The router opens this dialog by this path, so the string must match the one callers navigate to.
 */
@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BaseBindingDialog<DialogAwardBinding>() {

    override fun initData() {
    }

    /**
     * Base reward read from the arguments; it stays 0 if the key is missing.
     */
    private var amount: Float = 0F
    /**
     * Multiplier from MoneyManager.getTier(); it is 1 only until onActivityCreated reads the real
     * tier.
     */
    private var count = 1
    /**
     * 1 before the reward is raised, 2 after; the ad callback moves it from 1 to 2.
     */
    private var stage: Int = 1
    /**
     * Lazy, so GuideAnimator is only built when the first layout pass shows the guide.
     */
    private val lazyConfig = lazy { GuideAnimator() }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogAwardBinding {
        return DialogAwardBinding.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * The close view's timer is cancelled before the view goes away, so it cannot act on a
     * destroyed view.
     */
    override fun onDestroyView() {
        binding.closeView.cancelTimer()
        super.onDestroyView()
    }

    /**
     * Arguments are read first because stage picks which event is reported and amount feeds every
     * label below.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.apply {
            amount = getFloat(oOooo000.oOOOOoo0(byteArrayOf(), 45), amount)
            stage = getInt(oOooo000.oOOOOoo0(byteArrayOf(), 78), 1)
        }
        // Stage 1 reports a single fixed event; other stages report by source ordinal, and
        // ordinals other than 3, 4, 5 and 9 report nothing.
        if (1 == stage)
            EventReporter.report(XorStrings.decode(byteArrayOf(), 89))
        else
            SourceHelper.loadSource { source: Source ->
                when (source.ordinal) {
                    3 -> EventReporter.report(oOooo000.oOOOOoo0(byteArrayOf(), 108))
                    4 -> EventReporter.report(XorStrings.decode(byteArrayOf(), 63))
                    5 -> EventReporter.report(XorStrings.decode(byteArrayOf(), 143))
                    9 -> {
                        // each byte is xor-chained with the one before it
                        val bytes = byteArrayOf()
                        for (i in 24 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (23 xor bytes[0].toInt()).toByte()
                        EventReporter.report(String(bytes, Charsets.UTF_8))
                    }
                    else -> Unit
                }
            }

        // Read before the labels are drawn, since updatePriceLabel multiplies amount by count.
        count = MoneyManager.instance.getTier()

        binding.contentLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself on its first call, so the guide is shown once, after
                // the button has a real width.
                view.removeOnLayoutChangeListener(this)
                binding.doubleButton.apply {
                    // The guide is placed relative to the button's centre; for example, a
                    // 300px-wide button at 3x density gives 150 - 120 = 30px.
                    val tx = width / 2 - requireActivity().dp2px(40)
                    val ty = requireActivity().dp2px(10)
                    lazyConfig.value.show(binding.contentLayout, binding.doubleButton, tx, ty)
                }
            }
        })

        // Whatever the stage, closing reports an event, sets result code -3 and dismisses;
        // dismissAllowingStateLoss avoids failing if state was already saved.
        binding.closeView.setOnClickListener {
            SourceHelper.loadSource { source: Source ->
                if (1 == stage) {
                    EventReporter.report(oOooo000.oOOOOoo0(byteArrayOf(), 123))
                } else {
                    when (source.ordinal) {
                        3 -> EventReporter.report(XorStrings.decode(byteArrayOf(), 15))
                        4 -> EventReporter.report(oOooo000.oOOOOoo0(byteArrayOf(), 253))
                        5 -> EventReporter.report(XorStrings.decode(byteArrayOf(), 66))
                        9 -> {
                            // each byte is xor-chained with the one before it
                            val bytes = byteArrayOf()
                            for (i in 25 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (77 xor bytes[0].toInt()).toByte()
                            EventReporter.report(String(bytes, Charsets.UTF_8))
                        }
                        else -> Unit
                    }
                }
            }
            setResultCode(-3)
            dismissAllowingStateLoss()
        }

        // True when the dialog was opened already raised, so the button shows its final text at
        // once.
        val isDouble = 2 == stage

        MoneyManager.instance.formatValue(amount * 2)
        updateActionButton(isDouble)
        // False keeps the stage-based price: amount times count in stage 1, plain amount in stage
        // 2.
        updatePriceLabel(false)
        val manager = MoneyManager.instance
        // Called before getValue so the balance shown in the title comes from an initialized
        // manager.
        manager.ensureInitialized()
        updateTitle(manager.formatValue(manager.getValue()))

        binding.doubleButton.setOnClickListener {
            // Once raised, the button acts like close: it reports by source, sets -3 and dismisses
            // without showing another ad.
            if (2 == stage) {
                SourceHelper.loadSource { source: Source ->
                    when (source.ordinal) {
                        3 -> EventReporter.report(oOooo000.oOOOOoo0(byteArrayOf(), 238))
                        4 -> EventReporter.report(oOooo000.oOOOOoo0(byteArrayOf(), 96))
                        5 -> EventReporter.report(oOooo000.oOOOOoo0(byteArrayOf(), 117))
                        9 -> {
                            // each byte is xor-chained with the one before it
                            val bytes = byteArrayOf()
                            for (i in 35 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (74 xor bytes[0].toInt()).toByte()
                            EventReporter.report(String(bytes, Charsets.UTF_8))
                        }
                        else -> Unit
                    }
                }
                setResultCode(-3)
                dismissAllowingStateLoss()
            } else {
                EventReporter.report(oOooo000.oOOOOoo0(byteArrayOf(), 168))
                AdManager.showSplash(
                    XorStrings.decode(byteArrayOf(), 178),
                    childFragmentManager
                ) { status: AdStatus ->
                    when (TextCalls.statusCode(byteArrayOf(), 180, status)) {
                        // stage is set before the labels are redrawn, so the single-amount text is
                        // hidden. For example, amount 0.5 and count 3 add 1.5 to the balance, and
                        // that new balance becomes the title.
                        5 -> {
                            stage = 2
                            updateActionButton(true)
                            val finish = amount * count
                            updatePriceLabel(true)
                            val current = MoneyManager.instance
                            current.ensureInitialized()
                            MoneyManager.instance.addValue(finish)
                            updateTitle(current.formatValue(current.getValue()))
                        }
                        // Code 7 shows the error string from resources as a message; any other
                        // code does nothing.
                        7 -> {
                            val error = getString(R.string.ix2)
                            val image = binding.doubleButton
                            TextCalls.showMessage(byteArrayOf(), 196, error, error)
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        // Loads the ad into adContainer with this dialog as host; its callback is empty, so the
        // outcome is ignored.
        AdManager.loadSplash(XorStrings.decode(byteArrayOf(), 160), binding.adContainer, this@AwardDialog) {
        }
    }

    /**
     * The title is a fixed prefix followed by the formatted balance passed in.
     */
    fun updateTitle(value: String) {
        binding.titleText.text = "${XorStrings.decode(byteArrayOf(), 199)}$value"
    }

    /**
     * With isDouble true, the label is always amount times count. Otherwise it follows the stage:
     * amount 0.5, count 3 gives the formatted 1.5 in stage 1 and 0.5 in stage 2.
     */
    fun updatePriceLabel(isDouble: Boolean) {
        val price = if (1 == stage)
            MoneyManager.instance.formatValue(
                amount * count
            )
        else
            MoneyManager.instance.formatValue(
                amount
            )
        val label = if (isDouble)
            MoneyManager.instance.formatValue(
                amount * count
            )
        else price
        // The raw per-unit amount is shown only before the reward is raised.
        binding.singleAmountText.visibility = if (1 == stage) View.VISIBLE else View.GONE
        binding.singleAmountText.text = "${oOooo000.oOOOOoo0(byteArrayOf(), 112)}$amount"
        // Only the label part of the text is highlighted, with size 39 and the decoded colour; the
        // text ends with the yuan sign.
        binding.priceText.text = SpanHelper.highlight(
            "${if (1 == stage) oOooo000.oOOOOoo0(byteArrayOf(), 117) else oOooo000.oOOOOoo0(byteArrayOf(), 32)}${label}元",
            label,
            39,
            Color.parseColor(XorStrings.decode(byteArrayOf(), 172)), false
        )
    }

    /**
     * The raised state gets a fixed text with its compound drawables cleared. Otherwise the base
     * text is used, and it is extended through buildText for users who are not new.
     */
    fun updateActionButton(isDouble: Boolean) {
        if (isDouble) {
            binding.actionText.text = oOooo000.oOOOOoo0(byteArrayOf(), 16)
            binding.actionText.setCompoundDrawables(null, null, null, null)
        } else {
            var text = oOooo000.oOOOOoo0(byteArrayOf(), 12)
            if (!UserConfig.isNewUser()) {
                text = TextCalls.buildText(byteArrayOf(), 182, StringBuilder(), text)
            }
            binding.actionText.text = text
        }
    }

}
