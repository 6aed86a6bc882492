/*
 * Shows layout m7i as a dialog on a transparent background, with width and height both set to
 * MATCH_PARENT. createBinding stores the inflated binding, and onActivityCreated then wires three
 * buttons through it, so createBinding must run first. The cancel button posts -1 and then
 * dismisses. The close and dismiss buttons only dismiss.
 */
package app.water.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.dialog.base.IntDialogFragment
import app.feature.home.water.ui.databinding.M7iBinding
import app.util.text.codec.runtime.TextDecoder
import net.diandroidwgx.tdpctsbanana.R

class ShareDialogFragment : IntDialogFragment() {

    /**
     * Assigned in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: M7iBinding

    override fun initView() {

    }

    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override val width get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val height get() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false, so the view is not added to the container here. The null
        // argument means the default binding component is used.
        binding = DataBindingUtil.inflate(inflater, R.layout.m7i, container, false, null)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            cancelButton.setOnClickListener {
                postValue(-1)
                // Unlike dismiss, this does not throw IllegalStateException if the state has
                // already been saved.
                dismissAllowingStateLoss()
            }
            closeButton.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
        binding.dismissButton.apply {
            setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            TextDecoder.decode(byteArrayOf(), 253)
        }
    }
}
