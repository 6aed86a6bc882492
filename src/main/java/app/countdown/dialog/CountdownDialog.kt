/*
 * Shows a full-screen countdown over a transparent background, then closes itself with a result
 * code. createBinding inflates the layout and keeps the binding, which onActivityCreated later
 * uses from a timer subscription. The timer runs on a computation thread and its ticks are
 * delivered on the main thread, where each one either updates the text or ends the dialog.
 */
package app.countdown.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.dialog.base.IntDialogFragment
import app.main.focus.util.common.time.RxTimer
import app.main.focus.view.countdown.binding.CountdownDialogBinding
import app.support.util.text.cipher.StringCipher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CountdownDialog : IntDialogFragment() {
    private lateinit var binding: CountdownDialogBinding

    /**
     * A new transparent drawable is returned on each read, so only the layout's own content is
     * visible.
     */
    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Stored in the lateinit field that the tick handler reads, so this must run before
        // onActivityCreated starts the timer.
        binding = CountdownDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Ticks 0..2 show the remaining count, tick 3 shows the start text, the next one closes the dialog
        RxTimer(this).countdown(TimeUnit.SECONDS, 5L)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                if ((0..2).contains(it)) {
                    // The shown number falls as the tick index rises: tick 0 shows 3, tick 1 shows
                    // 2, tick 2 shows 1.
                    binding.elapsed.text = (5 - it - 2).toString()
                } else if (it == 3L) {
                    // The text size is set in dip units before the start text replaces the number.
                    binding.elapsed.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.toFloat())
                    binding.elapsed.text = StringCipher.decode(byteArrayOf(), 147)
                } else {
                    // Result code -1 is set before the dismiss call, and dismissing allows state
                    // loss so it still works after state is saved.
                    setResultCode(-1)
                    dismissAllowingStateLoss()
                }
            }
    }

    /**
     * Both dimensions match the parent, so the dialog spans the whole window.
     */
    override val height: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT
    override val width: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onPreDismiss() {}
}
