/*
 * Inflates the layout named by getLayoutId without attaching it to the container. Once the view
 * exists, it calls initData before initListener. Subclasses may override the two-argument
 * onCreateView to build the view another way, because the platform override always routes through
 * it.
 */
package app.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment2 : Fragment() {

    abstract fun getLayoutId(): Int

    abstract fun initData()

    abstract fun initListener()

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initListener()
    }
}
