/*
 * Handles toolbar clicks for the phrase fragment: back finishes the hosting activity, and the
 * action button launches a service through AppStarter.
 */
package app.phrase.viewmodel

import app.startup3.AppStarter
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import com.mc.cpyr.running.common.widgets.CommonToolbar

class ToolbarActionListener(
    private val fragment: PhraseFragment
) : CommonToolbar.OnToolbarClickListener {
    override fun onBackClick() {
        // requireActivity throws if the fragment is not attached.
        fragment.requireActivity().finish()
    }

    override fun onActionClick() {
        AppStarter.launchService(fragment.requireContext())
    }
}
