/*
 * Full-screen transparent dialog built on a single inflated binding whose button and image both
 * close it. When its view is destroyed it sets result code -1 before the base cleanup, so the
 * result code is the same however the dialog was closed.
 */
package ui.dialog.sheet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.dialog.base.IntDialogFragment
import app.ui.module.main.page.databinding.ItemBaseBinding
import lib.text.StringDecoder

class TimeDialogFragment : IntDialogFragment() {
    lateinit var binding15: ItemBaseBinding

    override val width: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val height: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val backgroundDrawable: Drawable
        get() {
            return ColorDrawable(Color.TRANSPARENT)
        }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // binding15 is assigned here and must exist before onActivityCreated wires its click
        // listeners.
        binding15 = ItemBaseBinding.inflate(inflater, container, false)
        return binding15
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding15.button.setOnClickListener {
            // dismissAllowingStateLoss avoids an exception if the host's state has already been
            // saved.
            dismissAllowingStateLoss()
        }
        binding15.imageView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onPreDismiss() {
    }

    override fun onDestroyView() {
        setResultCode(-1)
        super.onDestroyView()
    }

    companion object {
        // 类加载时执行一次解码
        init {
            StringDecoder.decode(byteArrayOf(), 4)
        }
    }
}
