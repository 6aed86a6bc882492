/*
 * Dialog fragment base that inflates a layout chosen by the subclass and calls initView, then
 * initData, once the view exists. It also owns a single ProgressDialog, created on first use and
 * shared by showDialog and dismissDialog. That dialog is dismissed and dropped when the view is
 * destroyed.
 */
package app.base.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {

    private var progressDialog: ProgressDialog? = null

    open fun contentLayoutId(): Int = 0

    /**
     * With the default layout id 0, inflation fails, so subclasses must override contentLayoutId
     * or createView.
     */
    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(contentLayoutId(), container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    open fun initView() {}

    open fun initData() {}

    open fun onBindingReady() {}

    open fun onReset() {}

    fun showDialog(message: String) {
        // The existing dialog is reused, so repeated calls only change the message instead of
        // stacking dialogs.
        val dialog = progressDialog ?: ProgressDialog(requireContext()).also { progressDialog = it }
        dialog.setMessage(message)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun setWindowStyle(style: Int) {
        // Does nothing until the dialog and its window exist.
        dialog?.window?.setWindowAnimations(style)
    }

    fun dismissDialog() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroyView() {
        dismissDialog()
        progressDialog = null
        super.onDestroyView()
    }
}
