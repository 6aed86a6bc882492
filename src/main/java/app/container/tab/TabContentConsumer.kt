package app.container.tab

import android.view.View
import androidx.fragment.app.Fragment
import app.cleaner.FragmentTransactor
import com.example.openlib.databinding.TabContainerBinding
import app.ui.model.Result2
import com.example.ui.model.ResultConsumer

/**
 * Tab-fragment layer adapter - Result callback/consumer.
 *
 * @param Result Tab result type; it has no concrete constraints
 *
 */
class TabContentConsumer<Result>(val tabFragment: TabBaseFragment) : ResultConsumer {
    override fun accept(result: Any) {
        val tabResult = result as Result2<Fragment>
        val fragment = tabResult.data
        if (fragment != null) {
            // handle the fragment
            // hide the status view
            (tabFragment.getBinding() as TabContainerBinding).statusView.visibility = View.GONE
            FragmentTransactor.commitFragment(tabFragment.childFragmentManager,
                fragment,
                (tabFragment.getBinding() as TabContainerBinding).container.id,
                "")
        } else {
            tabFragment.showContent()
            // No fragment: show the result message instead
            (tabFragment.getBinding() as TabContainerBinding).loadingView.visibility = View.GONE
            (tabFragment.getBinding() as TabContainerBinding).messageText.text = tabResult.message ?: ""
        }
    }
}
