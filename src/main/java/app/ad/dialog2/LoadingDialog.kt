/*
 * Shows a full-screen, transparent dialog that the user cannot dismiss, with a spinner view that
 * rotates without end. The base dialog class reads the background, width and height overrides.
 * createBinding inflates the layout and keeps its binding, and onActivityCreated then uses that
 * binding to start the animation, so the binding must exist before that callback. onStart removes
 * the visible dim behind the window.
 */
package app.ad.dialog2

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.view.animation.Animation
import androidx.databinding.ViewDataBinding
import app.dialog.base.IntDialogFragment
import app.ui.binding.SpinnerDialogBinding
import app.ui.common.DialogHelper
import support.text.StringDecoder

class LoadingDialog : IntDialogFragment() {
    companion object {
        init {
            // decoded once when the class is loaded; the result is not kept
            StringDecoder.decode(byteArrayOf(), 143)
        }
    }

    /**
     * Null until createBinding runs; the animator in onActivityCreated reads the spinner through
     * it.
     */
    var loadingBinding: SpinnerDialogBinding? = null
    override val backgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)
    override val width: Int
        get() = MATCH_PARENT
    override val height: Int
        get() = MATCH_PARENT

    override fun onReset() {

    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val spinnerBinding = SpinnerDialogBinding.inflate(inflater, container, false)
        loadingBinding = spinnerBinding
        return spinnerBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        DialogHelper.disableDismiss(this)
        setWindowStyle(-1)
        // Rotates the property named by the decoded string from 0 to 360 every 2.5 s, repeating
        // forever; the animator is not stored, so nothing here cancels it.
        ObjectAnimator.ofFloat(loadingBinding?.spinner, StringDecoder.decode(byteArrayOf(), 135), 0f, 360f).apply {
            duration = 2500
            repeatCount = Animation.INFINITE
        }.start()
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.let {
            it.attributes?.run {
                dimAmount = 0f
                // This assignment replaces every existing window flag with FLAG_DIM_BEHIND alone,
                // and with dimAmount 0 the dim is fully transparent.
                flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                // Writing the attributes back is what makes the window apply the changed values.
                it.attributes = this
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
