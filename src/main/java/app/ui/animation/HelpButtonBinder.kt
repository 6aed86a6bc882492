/*
 * Binds a text view found inside a popup's layout so that a click logs an event, closes the popup
 * and opens an alert dialog. The positive button hands off to a listener built from the banner
 * fragment, and the negative button does nothing beyond letting the dialog close. All labels and
 * texts come from the two string decoders.
 */
package app.ui.animation

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.strings.TextDecoder
import app.boot.monitor.LogProvider
import app.ui.main.feature.screen.popup.anim.AnimationConfig as BindingHolder
import app.ui.banner2.BannerFragment
import app.ui.banner2.FinishActivityClickListener as ConfirmClickListener
import net.diandroidwgx.tdpctsbanana.R
import support.strings.StringDecoder

internal class HelpButtonBinder(private val owner: BannerFragment) : BindingHolder.ViewBinder {

    override fun bind(view: View, holder: BindingHolder) {
        val gotIt = view.findViewById<View>(R.id.gik) as TextView
        gotIt.text = TextDecoder.decode(byteArrayOf(), 137)
        gotIt.setOnClickListener(View.OnClickListener {
            val tracker = LogProvider.tracker()
            // Undo the chained XOR encoding of the event key
            val bs = byteArrayOf()
            // Decodes from the last byte down, XORing each byte with its predecessor before that
            // predecessor is changed.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (168 xor bs[0].toInt()).toByte()
            tracker.log(String(bs, Charsets.UTF_8))
            // The popup is dismissed before the dialog is built, so the dialog does not appear
            // over it.
            holder.dismiss()
            val builder = AlertDialog.Builder(owner.requireContext(), com.qq.e.R.style.Theme_AppCompat_Light_Dialog_Alert)
            builder.setTitle(StringDecoder.decode(byteArrayOf(), 210))
            builder.setMessage(TextDecoder.decode(byteArrayOf(), 255))
            builder.setPositiveButton(TextDecoder.decode(byteArrayOf(), 45), ConfirmClickListener(owner))
            builder.setNegativeButton(TextDecoder.decode(byteArrayOf(), 81), NoOpDialogListener)
            val dialog = builder.create()
            dialog.show()
            // Button colors are set after show(), because the dialog's buttons are only available
            // once it has been shown.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        })
    }
}
