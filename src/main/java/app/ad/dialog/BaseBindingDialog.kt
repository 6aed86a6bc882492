/*
 * Base for binding-backed dialogs. It inflates the subclass's binding, makes the dialog
 * non-cancelable, gives it a transparent background with a 0.8 dim, and shows it only when a gauge
 * has room left and the scheduler flag is set. createBinding must run before binding is read,
 * because bindingRef is lateinit. Subclasses supply inflateBinding.
 */
package app.ad.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.award.dialog.presenter.GaugeController
import app.dialog.base.IntDialogFragment
import app.base.PaddingUnit
import app.work.UpdateScheduler

abstract class BaseBindingDialog<T : ViewDataBinding> : IntDialogFragment() {

    /**
     * Width and height are getters, so PaddingUnit is consulted on every read rather than cached.
     */
    override val width: Int get() = PaddingUnit.dialogWidth()

    override val height: Int get() = PaddingUnit.dialogHeight()

    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT) // 透明背景
    }

    /**
     * Set only in createBinding, so reading binding earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindingRef: T

    val binding get() = bindingRef


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Blocks cancel and outside taps, and key events go to BackKeyListener.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyListener())
        }
        bindingRef = inflateBinding(inflater, container)
        return bindingRef
    }

    // 子类必须实现具体的inflating逻辑
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T


    override fun onBindingReady() {}


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Calls onBindingReady again after the view is torn down, so subclasses that override it
        // get this extra call.
        onBindingReady()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.attributes = window.attributes?.apply {
                dimAmount = 0.8f // 设置背景遮罩透明度
            }
        }
    }


    override fun show(manager: FragmentManager, tag: String?) {
        // ensureInitialized runs before config is read. For example, maxValue 10 and value 7 give
        // 3 > 0, so the dialog shows. Value 10 gives 0, and show silently does nothing.
        val controller = GaugeController.instance
        controller.ensureInitialized()
        val gauge = controller.config
        // Only shown while the gauge still has room left and the scheduler flag is set
        if (gauge.maxValue - gauge.value > 0f && UpdateScheduler.enabled) {
            super.show(manager, tag)
        }
    }

}
