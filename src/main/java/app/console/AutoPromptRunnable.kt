/*
 * Runnable that does nothing until it has run eight times, then opens a selector dialog, or first
 * a password-style prompt if a boolean flag in the default MMKV store is unset. A non-blank entry
 * in the prompt sets that flag and opens the selector, so later runs go straight to it. The prompt
 * is built once, kept in the dialog field, and on later runs only shown again when it is not
 * already showing.
 */
package app.console

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.text.StringDecryptor
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy
import oooOOooo.oo0OOO00.oOooo000

class AutoPromptRunnable(val activity: FragmentActivity) : Runnable {
    var tickCount = 0
    var dialog: AlertDialog? = null
    val flagKey =
        oOooo000.oOOOOoo0(byteArrayOf(), 9)
    val threshold = 8
    val store: MMKV = MMKV.defaultMMKV()

    fun showSelectorDialog() {
        val fm = activity.supportFragmentManager
        val builder = SignAdapter()
        val tag =
            StringDecryptor.decrypt(byteArrayOf(), 249)
        // Each value the builder emits goes to CounterUnitLambda, which discards it.
        builder.build(fm, tag).subscribeBy(onNext = CounterUnitLambda)
    }

    override fun run() {
        // The count is raised before the test, so the eighth call (tickCount 8) is the first to
        // pass, and every later call passes too, because the count is never reset.
        if (++tickCount < threshold) return
        if (activity.isDestroyed) return

        val shown = store.decodeBool(flagKey)
        if (shown) {
            showSelectorDialog()
            return
        }

        if (dialog == null) {
            val input = EditText(activity).apply {
                hint =
                    StringDecryptor.decrypt(byteArrayOf(), 99)
                inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                filters = arrayOf(InputFilter.LengthFilter(20))
            }

            dialog = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
                .setTitle(
                    oOooo000.oOOOOoo0(byteArrayOf(), 133)
                )
                .setView(input)
                .setPositiveButton(
                    oOooo000.oOOOOoo0(byteArrayOf(), 179)
                ) { _, _ ->
                    val entered = input.text?.toString()
                    // A null or blank entry leaves the flag unset; the dialog still closes, and
                    // the next run re-shows the same instance through the isShowing check.
                    if (!entered.isNullOrBlank()) {
                        store.encode(flagKey, true)
                        showSelectorDialog()
                    }
                }
                .create()

            dialog?.show()
        } else if (dialog?.isShowing == false) {
            dialog?.show()
        }
    }
}
