/*
 * Base dialog fragment that inflates its content through a subclass-supplied data binding and
 * delivers a typed result through an observer that is created on first use. showDialog makes the
 * observer if needed, sets a fresh ResultSource as its pending data after disposing the previous
 * one, and returns that source to the caller. It then shows the fragment, unless a fragment with
 * that tag already exists. The window is set up in the inner BaseDialog from the open size,
 * gravity and background properties. The binding gets this fragment as its lifecycle owner one
 * frame after onActivityCreated, and is unbound in onDestroyView.
 */
package app.dialog.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.base.fragment.BaseDialogFragment
import app.base.PaddingUnit
import lib.base.core.common.util.log.Logger as Logger2
import app.widget.drawable.RoundedColorDrawable
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import common.ext.createLazy
import common.ext.dp
import common.reactive.FragmentLoader

abstract class BindingDialogFragment<T> : BaseDialogFragment() {

    open val gravity: Int
        get() = 0

    /**
     * Display width minus 72 dp; with no context, 72 is subtracted as is.
     */
    open val width: Int
        get() = PaddingUnit.dispWidth - (context?.dp(72) ?: 72)

    open val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    private val elevation: Int = -1

    var observer: ReactiveFragmentResultObserver<T>? = null

    var dataBinding: ViewDataBinding? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    abstract fun createObserver(): ReactiveFragmentResultObserver<T>

    /**
     * Built once on first read and shared by every read, so changes such as alpha persist; the
     * corner radius is only set when a context exists.
     */
    open val backgroundDrawable: Drawable by createLazy {
        RoundedColorDrawable(context, -1).apply {
            context?.let { set(it.dp(8)) }
        }
    }

    open fun onWindowReady(window: Window) {

    }

    open fun onPreDismiss() {}

    /**
     * onPreDismiss runs before the superclass handles the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onPreDismiss()
        super.onDismiss(dialog)
    }

    fun showDialog(manager: FragmentManager, tag: String?): FragmentLoader<T> {
        if (observer == null) {
            observer = createObserver()
        }
        // This source is returned on both branches below, so the caller always gets a loader.
        val result = observer!!.ResultSource()
        // A newer result replaces the pending one, which is released first.
        observer!!.pendingData?.disposable?.dispose()
        observer!!.pendingData = result
        // A fragment with the same tag already in the manager means the dialog is not shown a
        // second time.
        if (manager.findFragmentByTag(tag) == null) {
            show(manager, tag)
        } else {
            Logger2.debugLog { "dialog $tag already shown" }
            // Instead of showing, the launch result is posted at once and the observer is
            // disposed.
            observer!!.postValue(observer!!.getLaunchResult())
            observer!!.dispose()
        }
        return result
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding and clearing the owner stops the binding from holding this fragment after its
        // view is gone.
        dataBinding?.run {
            unbind()
            setLifecycleOwner(null)
        }
        onReset()
    }

    override fun onReset() {}

    open fun postValue(result: T) {
        // Creating the observer here lets a result be posted even when showDialog has not run.
        if (observer == null) {
            observer = createObserver()
        }
        observer?.postValue(result)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lifecycle owner is set on the next frame rather than now.
        Choreographer.getInstance().postFrameCallback(BindingFrameCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default theme for the no-title style.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BaseDialog needs a non-null context; it throws if the fragment has none.
        return BaseDialog(context, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = createBinding(inflater, container)
        return dataBinding?.root
    }

    inner class BaseDialog(context: Context?, themeResId: Int) :
        AppCompatDialog(context!!, themeResId) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.apply {
                setBackgroundDrawable(backgroundDrawable)
                // Size comes from the open width and height properties.
                setLayout(width, height)

                // Clipping is only enabled on API 22 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
                    setClipToOutline(true)

                if (this@BindingDialogFragment.elevation >= 0) {
                    decorView.elevation = this@BindingDialogFragment.elevation.toFloat()
                }

                // A gravity of 0 leaves the window's own gravity unchanged.
                if (gravity != 0) {
                    setGravity(gravity)
                }

                // Runs after every built-in setting, so subclass changes take precedence.
                onWindowReady(this)
            }
        }

        override fun onStart() {
            super.onStart()
            window?.apply {
                // Padding is cleared each time the dialog starts.
                decorView?.setPadding(0, 0, 0, 0)
            }
        }
    }

}
