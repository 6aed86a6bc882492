package app.ui.navigation

import androidx.fragment.app.Fragment
import app.ui.model.ResultCallback

/**
 * Host interface for fragment factory and result requests.
 */
interface FragmentHost {
    fun createFragment(action: Int, name: String): Fragment?
    fun requestResult(result: ResultCallback<Boolean>)
}
