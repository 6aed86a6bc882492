/*
 * Shows a rounded, fixed-width dialog that reports one of two outcomes, chosen by a boolean given
 * to newInstance. newInstance stores the flag in the fragment arguments. onActivityCreated reads a
 * boolean from the arguments, maps it to Empty or Success, and sets the status view and title to
 * match. The single button closes the dialog. Build it through newInstance so the arguments exist,
 * because without them the flag reads as false.
 */
package app.ad.dialog2

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.databinding.ViewDataBinding
import app.dialog.base.IntDialogFragment
import app.widget.drawable.RoundedColorDrawable
import app.log.codec.TextCodec
import app.ui.binding.ButtonTextsBinding
import app.ui.common.Empty
import app.ui.common.Outcome
import app.ui.common.Success
import support.text.StringDecoder
import common.ext.dp

class ResultDialog : IntDialogFragment() {
    companion object {
        init {
            // decoded once when the class is loaded; the results are not kept
            StringDecoder.decode(byteArrayOf(), 38)
            TextCodec.decode(byteArrayOf(), 40)
        }

        fun newInstance(status: Boolean): ResultDialog {
            val bundle = Bundle()
            bundle.putBoolean(TextCodec.decode(byteArrayOf(), 225), status)
            val dialog = ResultDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Assigned in createBinding; reading it before then throws because it is lateinit.
     */
    lateinit var resultBinding: ButtonTextsBinding
    override val backgroundDrawable: Drawable
        get() = RoundedColorDrawable(context, 0xFFFFFFFF.toInt()).apply {
            context?.let { set(it.dp(10)) }
        }

    override val width: Int
        get() = context?.dp(316) ?: 316
    override val height: Int
        get() = WRAP_CONTENT

    override fun onReset() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        resultBinding = ButtonTextsBinding.inflate(inflater, container, false)
        return resultBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments or a missing key both give false. True maps to Empty; false hides the
        // status view, sets the title and maps to Success.
        val outcome: Outcome<Unit> = if (arguments?.getBoolean(TextCodec.decode(byteArrayOf(), 99)) ?: false) {
            Empty
        } else {
            resultBinding.statusView.visibility = View.GONE
            resultBinding.titleView.text = TextCodec.decode(byteArrayOf(), 121)
            Success(Unit)
        }
        // Success needs no further work because the false branch already set the views. Empty
        // shows the status view and sets a different title, so newInstance(true) ends with the
        // status visible.
        when (outcome) {
            is Success -> Unit
            Empty -> {
                resultBinding.statusView.visibility = View.VISIBLE
                resultBinding.titleView.text = TextCodec.decode(byteArrayOf(), 12)
            }
        }
        // dismissAllowingStateLoss lets the tap close the dialog even after the host's state has
        // been saved.
        resultBinding.button.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
