/*
 * Fragment base whose view comes from a two-argument onCreateView. After the view exists, it sets
 * the activity title when titleRes is nonzero, then runs setupWebView and onFragmentReady in that
 * order.
 */
package app.base.lib.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    abstract val titleRes: Int

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun setupWebView()

    abstract fun onFragmentReady()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return onCreateView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zero means no title, and the activity's title is left unchanged. The safe call skips the
        // step when the fragment has no activity.
        if (titleRes != 0) {
            activity?.setTitle(titleRes)
        }
        setupWebView()
        onFragmentReady()
    }
}
