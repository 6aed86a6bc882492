/*
 * Records the pixel text size of each TextView under a root view and rescales them when the shared
 * ScaleViewModel scale changes. applyTo collects the sizes, applies the current scale at once,
 * then adds an attach listener. That listener subscribes scaleObserver while the root is attached
 * and removes it on detach. Each change multiplies the recorded original size, so scaling never
 * compounds.
 */
package app.textscale.view

import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.scale.viewmodel.ScaleViewModel
import java.lang.ref.WeakReference

class TextScaler {
    interface ScaleListener {
        fun onTextScaled(textView: TextView, newSize: Float)
        fun onScaleChanged()
    }

    @JvmField
    var listener: ScaleListener? = null

    @JvmField
    val originalSizes = linkedMapOf<View, Float>()
    @JvmField
    var scale = 1f
    @JvmField
    var hiddenDepth = 0
    @JvmField
    var attachListener: AttachListener? = null

    fun applyTo(root: View) {
        // Collection runs only while hiddenDepth is zero or less. The top-level collectTextViews
        // call increments it, so later applyTo calls skip collecting again.
        if (hiddenDepth <= 0) {
            collectTextViews(root, false)
        }
        // Applies the current value right away. A null value falls back to 1f, and because scale
        // starts at 1f, that case leaves the views unchanged.
        scaleObserver.onChanged(
            ScaleViewModel.getInstance().getScale().value as Float? ?: 1f,
        )
        // The same root already has a listener, so registering again would duplicate the
        // subscription.
        if (attachListener?.viewRef?.get() == root) return
        attachListener = AttachListener(root).also { listener ->
            root.addOnAttachStateChangeListener(listener)
            // A view that is already attached never fires the attach callback, so the subscription
            // is started by hand.
            if (root.isAttachedToWindow) {
                listener.onViewAttachedToWindow(root)
            }
        }
    }

    fun collectTextViews(view: View, userRepeat: Boolean) {
        if (!userRepeat) {
            hiddenDepth += 1
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                collectTextViews(view.getChildAt(i), true)
            }
        } else if (view is TextView) {
            val originUnit = view.textSize
            val key = view.id
            originalSizes[view] = originUnit
        }
    }

    @JvmField
    val scaleObserver = Observer<Float> { scale ->
        if (this.scale == scale) return@Observer
        this.scale = scale
        originalSizes.forEach { (view, originalSize) ->
            when (view) {
                is TextView -> {
                    // Example: a recorded 30px at scale 1.5 gives 45px; scaling from the original
                    // stops repeated changes from compounding.
                    val newSize = originalSize * this.scale
                    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
                    this.listener?.onTextScaled(view, newSize)
                }
            }
        }
        this.listener?.onScaleChanged()
    }

    inner class AttachListener(view: View) : View.OnAttachStateChangeListener {
        @JvmField
        val viewRef = WeakReference(view)
        override fun onViewAttachedToWindow(view: View) {
            val context = view.context
            // Only a FragmentActivity, or one wrapped directly by a ContextWrapper, is found;
            // other contexts fall back to observeForever.
            val lifecycleOwner: LifecycleOwner? = when (context) {
                is FragmentActivity -> context
                is ContextWrapper -> context.baseContext as? FragmentActivity
                else -> null
            }
            if (lifecycleOwner != null) {
                ScaleViewModel.getInstance()
                    .getScale()
                    .observe(lifecycleOwner, scaleObserver)
            } else {
                ScaleViewModel.getInstance().getScale()
                    .observeForever(scaleObserver)
            }
        }
        override fun onViewDetachedFromWindow(view: View) {
            ScaleViewModel.getInstance()
                .getScale()
                .removeObserver(scaleObserver)
        }
    }

}
