/*
 * Forwards adapter item clicks, including a possibly null view, to the owning fragment's onClick.
 */
package app.ads.listeners

import android.view.View

class ClickHandler(private val owner: BinderListFragment) : ItemAdapter.OnItemClickListener {
  override fun onItemClick(item: ContentItem, view: View?) {
    owner.onClick(item, view)
  }
}
