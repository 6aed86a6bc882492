/*
 * Turns a pull-to-refresh gesture into a reload of the owning fragment's view model, passing true.
 */
package app.ads.listeners

import common.widget.refresh.RefreshLayout.OnRefreshListener

/** Handles pull-to-refresh events. */
class RefreshListener(private val owner: BinderListFragment) : OnRefreshListener {
  override fun onRefresh() {
    owner.viewModel.reload(true)
  }
}
