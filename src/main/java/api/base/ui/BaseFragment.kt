/*
 * A base fragment that defers setup until the first onResume after each view is created.
 * onViewCreated sets pendingLoad, and onResume clears it and then calls loadData, initView and
 * initListeners in that order. A lazily built dialog is dismissed when the view is destroyed.
 */
package api.base.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatDialog

abstract class BaseFragment : Fragment() {

    /**
     * Set again by every new view, so setup runs once per view rather than once per fragment.
     */
    var pendingLoad = false

    /**
     * Built on first access with requireContext, so the fragment must be attached by then.
     */
    private val loadingDialog by lazy {
        AppCompatDialog(requireContext())
    }

    abstract fun initView()

    abstract fun initListeners()

    abstract fun loadData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pendingLoad = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading isShowing creates the lazy dialog even if it was never shown.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // 视图创建后的首次 onResume 才进行初始化
        if (pendingLoad) {
            // Cleared before the calls, so later resumes, such as returning from another screen,
            // do not repeat setup.
            pendingLoad = false
            loadData()
            initView()
            initListeners()
        }
    }

}
