/*
 * Hosts a page that takes an index and a URL from its arguments, shows a loading view, and watches
 * pending navigation records through a HotTabSwitcher bound to the view lifecycle. newInstance
 * stores both arguments under keys decoded from the same inputs that loadData uses to read them,
 * so the two sides must change together. Any child fragment held in the fragment field is removed
 * when the view is destroyed.
 */
package app.news.hot.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.navigation.NavigationState
import api.base.ui.ApiViewModel
import api.base.ui.binding.BindingFragment
import app.storage.files.FragmentTransactor
import app.news.ui.hot.databinding.FragmentHotBinding
import app.news.ui.hot.fragment.ResultObserver as HotTabSwitcher
import app.shared.text.codec.strings.PageBinding
import net.diandroidwgx.tdpctsbanana.R
import support.text.StringDecoder

class TutorialFragment : BindingFragment<FragmentHotBinding, ApiViewModel>() {
    var pageUrl: String = ""
    var pageIndex: Int = 0
    var fragment: Fragment? = null
    /**
     * The view model is scoped to the activity, so fragments in the same activity share one
     * TutorialViewModel instance.
     */
    override fun createViewModel(): ApiViewModel = ViewModelProvider(requireActivity()).get(TutorialViewModel::class.java)
    override val layoutId: Int get() = R.layout.jhy

    override fun loadData() {
        // A missing bundle or key gives index 0 and an empty URL.
        pageIndex = arguments?.getInt(StringDecoder.decode( byteArrayOf(),184), 0) ?: 0
        pageUrl = arguments?.getString(PageBinding.decode( byteArrayOf(), 15), "") ?: ""
    }
    fun removeFragment() {
        fragment?.let {
            FragmentTransactor.removeFragment(childFragmentManager, it)
        }

        // The field is cleared even when nothing was attached, so a second call does nothing.
        fragment = null
    }
    override fun onDestroyView() {
        super.onDestroyView()

        removeFragment()
    }
    override fun initListeners() {
        NavigationState.get.pendingRecords.observe(viewLifecycleOwner, HotTabSwitcher(this))
    }
    override fun initView() {
      ( binding as FragmentHotBinding).loadingView.visibility = View.VISIBLE
    }

    companion object {
        fun newInstance(index: Int, url: String): TutorialFragment = TutorialFragment().apply {
            arguments = Bundle().apply {
                putInt(StringDecoder.decode(byteArrayOf(), 184), index)
                putString(PageBinding.decode(byteArrayOf(), 15), url)
            }
        }

        init {
            // The decoded values are not used.
            StringDecoder.decode(byteArrayOf(), 169)
            PageBinding.decode(byteArrayOf(), 14)
            PageBinding.decode(byteArrayOf(), 60)
        }
    }
}
