/*
 * Shows a start time and an end time taken from the fragment arguments, and the span between them
 * as hours and minutes. onActivityCreated reads both millisecond values, formats each with
 * TimeFormatter, computes the split, and wires two buttons that each dismiss the dialog. It relies
 * on the binding that createBinding stores, so that must run first.
 */
package app.countdown.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.dialog.base.IntDialogFragment
import app.main.focus.util.common.time.TimeFormatter
import app.main.focus.view.countdown.binding.ElapsedTimeBinding
import app.support.util.text.cipher.StringCipher
import core.crypto.StringDecoder

class ElapsedTimeDialog : IntDialogFragment() {
    private lateinit var binding: ElapsedTimeBinding

    /**
     * A new transparent drawable is returned on each read, so only the layout's own content shows.
     */
    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ElapsedTimeBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Falls back to 0 when there are no arguments, and Bundle.getLong also gives 0 for a
        // missing key.
        val startMilli = arguments?.getLong(StringCipher.decode(byteArrayOf(), 245)) ?: 0L
        val endMilli = arguments?.getLong(StringDecoder.decrypt(byteArrayOf(), 37)) ?: 0L

        binding.startTime.text = TimeFormatter.format(startMilli, StringCipher.decode(byteArrayOf(), 142))
        binding.endTime.text = TimeFormatter.format(endMilli, StringCipher.decode(byteArrayOf(), 245))

        // Elapsed time split into whole hours and the remaining minutes
        val elapsedMilli = endMilli - startMilli
        // Integer division truncates, so 5,400,000 ms gives hour 1.
        val hour = elapsedMilli / 1000 / 60 / 60
        // Removing the whole hours leaves 1,800,000 ms in that example, so min is 30. It stays
        // within 0..59 when the end is not before the start.
        val min = (elapsedMilli - hour * 60 * 60 * 1000) / 1000 / 60
        // The hour number comes first, followed by the minutes.
        binding.elapsed.text = "$hour" + "" + "$min" + ""

        // Both buttons close the dialog the same way, and allowing state loss lets dismissal work
        // even after state is saved.
        binding.dismissButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Full-window size, matching the transparent background.
     */
    override val height: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT
    override val width: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onPreDismiss() {}

    companion object
}
