/*
 * Base fragment that builds its view by inflating a layout id from the subclass, with optional
 * hooks for loading, success and error states.
 */
package app.lib.ui.base.fragment.ClickHandler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment2 : Fragment() {

    abstract fun getLayoutId(): Int

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createContentView(inflater, container)

    abstract fun releaseView()

    open fun onLoading() {}

    open fun onSuccess() {}

    open fun onError(message: String) {}
}
