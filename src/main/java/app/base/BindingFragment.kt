/*
 * Fragment base that builds its view from a data binding made by the subclass, then calls
 * initViews and initData once the view exists. The binding's lifecycle owner is set one frame
 * after activity creation and cleared, with the binding unbound, when the view is destroyed.
 */
package app.base

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding

abstract class BindingFragment<T : ViewDataBinding> : BaseFragment() {

    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * 0 because the content view comes from the binding in createContentView.
     */
    override fun getLayoutId() = 0
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
    }

    open fun initViews() {}

    open fun initData() {}

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Attach the lifecycle owner on the next frame.
        Choreographer.getInstance().postFrameCallback(object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                binding.setLifecycleOwner(this@BindingFragment)
            }
        })
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // binding keeps this old value afterwards, so it must not be used until createContentView
        // runs again.
        binding.unbind()
        binding.setLifecycleOwner(null)
        releaseView()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Applies pending binding changes now, so each resume shows current values.
        binding.executePendingBindings()
    }

    override fun releaseView() {}
}
