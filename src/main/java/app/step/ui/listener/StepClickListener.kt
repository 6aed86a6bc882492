/*
 * Forwards a tap on a list row to the fragment, which selects the tapped position through
 * StepFragment.selectItem.
 */
package app.step.ui.listener

import android.view.View
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.walk_run.module_step.view.StepFragment

class StepClickListener(val fragment: StepFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        StepFragment.selectItem(fragment, position)
    }
}
