package app.step.ui.listener

import android.view.View
import app.adapter.base.listener.OnAdapterItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.walk_run.module_step.view.StepFragment

class StepClickListener(val fragment: StepFragment) : OnAdapterItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.selectItem(position)
    }
}
