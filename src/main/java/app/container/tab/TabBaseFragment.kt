package app.container.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import lib.base.core.common.util.log.Logger as LogHelper
import com.example.openlib.databinding.TabContainerBinding
import app.ui.model.Result2
import app.ui.navigation.FragmentNavigator
import com.framework.core.ui.base.fragment.BaseFragment
import kotlinx.coroutines.launch

abstract class TabBaseFragment : BaseFragment() {

    private val viewModel = lazy {
        ViewModelProvider(requireActivity())
            .get(TabContainerViewModel::class.java)
    }

    /**
     * Default implementation does nothing.
     */
    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }

    /**
     * Returns the tab name used to load the tab's content.
     */
    abstract fun getTabName(): String

    // This is where whole tab load process takes place.
    override fun loadData() {
        LogHelper.error(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 83),
            oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 240) + getTabName())
        // show the status view while the tab loads
        showContent()
        val viewModel = this.viewModel.value
        val activity = requireActivity()
        val tabName = getTabName()
        val adToApply = TabContentConsumer<Result2<Fragment>>(this)
        // One tab type gets its fragment directly; the others are loaded through the view model.
        if (tabName == oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 254)) {
            val createFragment = FragmentNavigator.get
                .createFragment(0, oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 57))
            val result = if (createFragment != null)
                Result2<Fragment>(0, oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 133), createFragment)
            else Result2<Fragment>(1, oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 111))
            adToApply.accept(result)
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                val result = viewModel.loadDataSync(activity, tabName)
                adToApply.accept(result)
            }
        }
    }

    open fun shouldShowTopBar(): Boolean = false

    /**
     * Inflates the tab container layout and shows the top bar when requested.
     *
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: TabContainerBinding = TabContainerBinding.inflate(inflater, container, false)
        // depend on the implementation of sub class.
        if (shouldShowTopBar()) {
            binding.topBar.visibility = View.VISIBLE
        } else {
            binding.topBar.visibility = View.GONE
        }
        return binding
    }

    fun showContent() {
        (getBinding() as TabContainerBinding).statusView.visibility = View.VISIBLE
    }

    companion object {
        const val INITIAL_INDEX = 0

        init {
            oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 6)
        }
    }
}
