/*
 * Frame callback that makes the fragment its binding's lifecycle owner, if a binding exists.
 */
package app.dialog.base

import android.view.Choreographer

class BindingFrameCallback(private val fragment: BindingDialogFragment<*>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        fragment.dataBinding?.setLifecycleOwner(fragment)
    }

}
