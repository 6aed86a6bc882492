/*
 * Shows a gate screen whose icon, title, subtitle and button text come from the session store of
 * an activity-scoped LaunchGateViewModel. Once the button is laid out, a pointing finger is drawn
 * over it. The screen reports back through the callback passed to newInstance at most once. The
 * callback receives the fragment, the tab's autoDismiss flag and either TYPE_PRESSED for a tap or
 * TYPE_TIMEOUT after config.timeoutSeconds, whichever happens first. The finger view is removed
 * again in onDestroyView.
 */
package app.fingerprint.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ad.ui.callback.LaunchGateViewModel
import app.base.arch.ui.page.binding.BaseFragment
import app.gate.core.ui.databinding.layout.FbsBinding
import com.tz.gg.zz.utils.FingerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FingerprintPayFragment : BaseFragment() {

    private var onResult: ((Fragment, Boolean, Int) -> Unit)? = null

    private var helperView: View? = null

    /**
     * Scoped to the activity, so every fragment under that activity reads the same session store
     * and config.
     */
    val viewModel: LaunchGateViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LaunchGateViewModel::class.java)
    }

    private val fingerHelper by lazy { FingerHelper("", "", true, this) }

    override fun initData() {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        FbsBinding.inflate(inflater, container, false)

    override fun bindViews() {
        val views = binding as FbsBinding
        val tab = viewModel.sessionStore.tab
        views.image.setImageResource(viewModel.sessionStore.getIconRes())
        views.title.text = tab.titleText
        views.subtitle.text = tab.subtitleText
        views.button.text = tab.buttonText
        views.button.doOnLayout {
            // The finger is placed only after layout, so it can follow the button's measured size,
            // and only while the fragment is visible.
            if (isVisible) {
                helperView = fingerHelper.showFinger(views.container, views.button, width = 130f)
            }
        }
        views.button.setOnClickListener { report(TYPE_PRESSED) }
        uiScope.launch {
            // For example, a timeoutSeconds of 5 gives a 5000 ms wait before TYPE_TIMEOUT is
            // reported.
            delay(viewModel.config.timeoutSeconds * 1000L)
            report(TYPE_TIMEOUT)
        }
    }

    private fun report(type: Int) {
        onResult?.invoke(this, viewModel.sessionStore.tab.autoDismiss, type)
        // Clearing the callback turns whichever of tap or timeout comes second into a no-op.
        onResult = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.hideFinger(helperView)
    }

    companion object {
        const val TYPE_PRESSED = 1
        const val TYPE_TIMEOUT = 2

        /**
         * The callback is set on the instance directly, not kept in arguments.
         */
        fun newInstance(onResult: (Fragment, Boolean, Int) -> Unit): FingerprintPayFragment {
            val fragment = FingerprintPayFragment()
            fragment.onResult = onResult
            return fragment
        }
    }
}
