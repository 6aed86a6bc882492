/*
 * Narrows the binding dialog to Int results, using BtnInterfaceObserver as the observer. Result
 * codes go through postValue, and setBackgroundAlpha changes the shared background drawable.
 */
package app.dialog.base

import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

abstract class IntDialogFragment : BindingDialogFragment<Int>() {

    override fun createObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

    fun setResultCode(code: Int) {
        postValue(code)
    }

    fun setBackgroundAlpha(alpha: Int) {
        backgroundDrawable.alpha = alpha
    }

    open fun onAdFinished() {
    }

    override fun onReset() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onReset also runs inside the superclass onDestroyView, so it runs twice here.
        onReset()
    }

}
