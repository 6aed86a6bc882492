/*
 * Implements FragmentHost by passing fragment creation to TutorialFragment.newInstance and result
 * requests to the NewsCacheManager singleton.
 */
package app.fragment

import androidx.fragment.app.Fragment
import app.ui.model.ResultCallback
import app.ui.navigation.FragmentHost
import app.news.manager.NewsCacheManager
import app.news.hot.fragment.TutorialFragment

class FragmentFactory : FragmentHost {
    override fun createFragment(count: Int, path: String): Fragment {
        return TutorialFragment.newInstance(count, path)
    }

    override fun requestResult(callback: ResultCallback<Boolean>) {
        // The callback goes to load unchanged, so whatever load reports reaches the caller.
        NewsCacheManager.getInstance().load(callback)
    }
}
