/*
 * Full-screen dialog on a transparent background that tracks an event when shown and closes
 * through its close button. Its distinct step is in onDestroyView, which posts -1 before the base
 * teardown. The value is therefore posted whenever the view is destroyed, whether the button or
 * anything else closed the dialog. onStart dims the window behind the dialog to 0.8.
 */
package app.ui.watchvideo

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.analytics.throttle.EventDispatcher.EventTracker
import app.dialog.base.IntDialogFragment
import app.text.codec.TextDecoder
import app.ui.databinding.RedFiveQualifyBinding

class RedFiveQualifyDialog : IntDialogFragment() {

    lateinit var binding: RedFiveQualifyBinding

    override val width: Int
        get() = WindowManager.LayoutParams.MATCH_PARENT

    override val height: Int
        get() = WindowManager.LayoutParams.MATCH_PARENT

    override val backgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.track(TextDecoder.decode(byteArrayOf(), 46))
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // Posted before super.onDestroyView, so the value goes out while the base dialog is still
        // intact.
        postValue(-1)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val attr = dialog?.window?.attributes
        if (attr != null) {
            attr.dimAmount = 0.8f
        }
        dialog?.window?.attributes = attr
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

    }

    override fun onReset() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Stores the binding that onActivityCreated reads; this must run first.
        binding = RedFiveQualifyBinding.inflate(
            inflater,
            container, false
        )
        return binding
    }

}
