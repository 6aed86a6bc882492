package app.ads.listeners

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.view.BinderListBinding
import app.base.list.ListCallback

class BottomScrollListener(
    view: RecyclerView,
    @JvmField val controller: BinderListFragment,
    callback: ListCallback
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(view, dx, dy)
        // The list can't scroll any further down.
        if (!view.canScrollVertically(1)) {
            this.controller.viewModel.loadPages(false)
        }
        // Enabled only while the list is at its top.
        (this.controller.binding as BinderListBinding)
            .contentView
            .isEnabled = !view.canScrollVertically(-1)
    }
}
