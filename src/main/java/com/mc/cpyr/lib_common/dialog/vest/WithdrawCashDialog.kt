/*
 * Shows a cash-withdrawal prompt as a dialog reachable through an ARouter path. When the activity
 * is created, it reads the current money and maximum amount from the arguments and shows the
 * maximum in a highlighted line. It also appends the application label to a tip line and chooses
 * the button text by comparing the two amounts. It then attaches listeners and feeds both values
 * to the progress view. Both fields are written there before any view reads them.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.analytics.throttle.EventDispatcher.EventTracker
import app.core.di.AppComponentHolder
import app.base.PaddingUnit
import app.strings.builder.core.StringBuilderHelper
import app.strings.cipher.core.StringDecryptor
import app.ui.common.DialogHelper
import app.ui.backdrop.WithdrawCashBinding
import app.ad.dialog.BaseBindingDialog
import dialog.vest.ui.actions.WithdrawCopyListener
import dialog.vest.ui.actions.WithdrawDismissListener
import app.lottie.transition.SpanUtils as TextHighlighter
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.util2.DensityUtils
import lib.strings.StringDecoder

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : BaseBindingDialog<WithdrawCashBinding>() {
    /**
     * Maximum amount taken from the arguments; it is truncated to an integer for the text and for
     * the progress maximum.
     */
    @JvmField
    var maxAmount = 0f

    /**
     * Current amount taken from the arguments; it is compared against maxAmount to pick the button
     * label.
     */
    @JvmField
    var money = 0f

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        WithdrawCashBinding.inflate(inflater, container, false)

    override fun onBindingReady() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventTracker.track(StringDecryptor.decrypt(byteArrayOf(), 140))
        val arguments = arguments
        // Without arguments both fields stay 0, so money >= maxAmount holds and the first button
        // label is shown.
        if (arguments != null) {
            money = arguments.getFloat(StringDecryptor.decrypt(byteArrayOf(), 230))
            maxAmount = arguments.getFloat(StringDecoder.decode(byteArrayOf(), 139))
        }
        // Truncates rather than rounds, so a maximum of 29.9 is displayed as "29".
        val maxText = maxAmount.toInt().toString()
        val builder = StringBuilder()
        StringBuilderHelper.appendDecrypted(byteArrayOf(), 162, builder, maxText)
        val amountLine = StringBuilderHelper.buildDecrypted(byteArrayOf(), 240, builder)
        (binding as WithdrawCashBinding).amountText.text = TextHighlighter.highlight(
            amountLine, maxText, 63,
            Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), 202)), false)

        // Application label, or an empty string when it can't be read
        val appName = try {
            val packageManager = AppComponentHolder.baseAppComponent.application().packageManager
            val packageInfo = packageManager.getPackageInfo(
                AppComponentHolder.baseAppComponent.application().packageName, 0)
            // A label resource id of 0, or any lookup failure, throws and ends in the catch below.
            val labelRes = packageInfo.applicationInfo.labelRes
            AppComponentHolder.baseAppComponent.application().resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val tipBuilder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 119))
            .append(appName)
        (binding as WithdrawCashBinding).tipText.text =
            StringBuilderHelper.buildDecrypted(byteArrayOf(), 253, tipBuilder)
        // For example, money 10 and maximum 10 select the first label, while money 9.5 and maximum
        // 10 select the second.
        if (money >= maxAmount) {
            (binding as WithdrawCashBinding).actionButton.text = StringDecoder.decode(byteArrayOf(), 194)
        } else {
            (binding as WithdrawCashBinding).actionButton.text = StringDecoder.decode(byteArrayOf(), 234)
        }

        // Both click listeners get this dialog so they can act on it.
        DialogHelper.animateZoom((binding as WithdrawCashBinding).actionButton, this)
        (binding as WithdrawCashBinding).actionButton.setOnClickListener(
            WithdrawCopyListener(this))
        (binding as WithdrawCashBinding).dismissView.setOnClickListener(
            WithdrawDismissListener(this))
        (binding as WithdrawCashBinding).withdrawProgress.setMMoney(money)
        (binding as WithdrawCashBinding).withdrawProgress.setMMax(maxAmount.toInt())
    }

    /**
     * Screen width minus 74dp; at density 3 on a 1080px-wide screen this gives 1080 - 222 = 858px.
     */
    override val width: Int get() {
        return PaddingUnit.screenWidth() -
            DensityUtils.dp2px(AppComponentHolder.baseAppComponent.application(), 74)
    }

    /**
     * A transparent window background, so only the inflated layout is drawn.
     */
    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_OFFSET = 0

        init {
            StringDecryptor.decrypt(byteArrayOf(), 211)
            StringDecryptor.decrypt(byteArrayOf(), 247)
            StringDecryptor.decrypt(byteArrayOf(), 223)
        }
    }
}
