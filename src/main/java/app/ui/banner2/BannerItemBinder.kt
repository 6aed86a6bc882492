/*
 * Binds the popup layout's button. A tap builds a name with `PrefKeys` from a byte string decoded
 * in place, hides the popup, then shows an alert dialog. The dialog's title, message and button
 * texts come from `StringCodec` and `oOooo000`. Its positive button uses
 * `FinishActivityClickListener`, with the fragment passed in, and its negative button uses
 * `NoOpClickListener`.
 */
package app.ui.banner2

import android.view.View
import app.support.strings.codec.impl.StringCodec
import app.boot.monitor.PrefKeys
import app.ui.banner2.FinishActivityClickListener as ConfirmClickListener
import app.ui.banner2.NoOpClickListener as CancelClickListener
import app.ui.main.feature.screen.popup.anim.AnimationConfig
import net.diandroidwgx.tdpctsbanana.R
import oooOOooo.oo0OOO00.oOooo000

internal class BannerItemBinder(val f: BannerFragment) : AnimationConfig.ViewBinder {


    override fun bindView(v: View, animConfig: AnimationConfig) {
        val but = v.findViewById<View>(R.id.popup_button)
        but.setOnClickListener(View.OnClickListener {
            // bytes are XOR-chained; the first one is XORed with the key
            val bs = byteArrayOf()
            // Unlike the fragment's fixed counts, this bound follows `bs.size`. The key for byte 0
            // is 248.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (248 xor bs[0].toInt()).toByte()
            PrefKeys.newDefaultBuilder().setName(String(bs, Charsets.UTF_8))
            // The popup is hidden before the dialog is built, so only the dialog remains on
            // screen.
            animConfig.hide()
            val fragment = f
            // Uses the fragment's context, which requires it to still be attached when the button
            // is tapped.
            val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(
                fragment.requireContext(),
                com.qq.e.R.style.Theme_AppCompat_Light_Dialog_Alert
            )
            dialogBuilder.setTitle(StringCodec.decode(byteArrayOf(), 130))
            dialogBuilder.setMessage(oOooo000.oOOOOoo0(byteArrayOf(), 74))
            val positiveText = StringCodec.decode(byteArrayOf(), 72)
            val positiveListener = ConfirmClickListener(fragment)
            dialogBuilder.setPositiveButton(positiveText, positiveListener)
            val negativeText = StringCodec.decode(byteArrayOf(), 179)
            // `NoOpClickListener` is referenced as an object, so the same instance serves every
            // dialog.
            val negativeListener = CancelClickListener
            dialogBuilder.setNegativeButton(negativeText, negativeListener)
            dialogBuilder.create().show()

        })
    }


}
