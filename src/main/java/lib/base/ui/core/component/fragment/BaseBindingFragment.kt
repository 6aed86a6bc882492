/*
 * Fragment base that creates a data binding in onCreateView, ties it to the view lifecycle and
 * calls initData once the view exists. It also offers an Rx transformer that ends Singles when the
 * view is destroyed.
 */
package lib.base.ui.core.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.subjects.CompletableSubject

abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {

    lateinit var binding: T

    private var viewDestroyed = CompletableSubject.create()

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fresh subject is needed for each view, because a completed subject stays completed;
        // reusing it after a return from the back stack would end new Singles at once.
        viewDestroyed = CompletableSubject.create()
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    fun <R : Any> bindToLifecycle(): SingleTransformer<R, R> =
        SingleTransformer { upstream -> upstream.takeUntil(viewDestroyed) }

    override fun onDestroyView() {
        super.onDestroyView()
        // Completed before unbind, so subscribers stop before the views are released.
        viewDestroyed.onComplete()
        binding.unbind()
    }
}
