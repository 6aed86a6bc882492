/*
 * Base fragment over a data binding. After the view is created it ties the binding to the view
 * lifecycle and then calls setupBanner. After the view is destroyed it calls onRecycle, so
 * subclasses get one setup hook and one teardown hook.
 */
package app.common.ui.base.fragment.binding

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class BaseFragment<T : ViewDataBinding> : app.framework.ui.BaseFragment<T>() {

    abstract fun setupBanner()

    abstract fun onRecycle()

    fun binding(): T = binding

    fun ioScheduler(): Scheduler = Schedulers.io()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting this first lets LiveData bound in the layout follow the view lifecycle before
        // setupBanner runs.
        binding.lifecycleOwner = viewLifecycleOwner
        setupBanner()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onRecycle()
    }
}
