/*
 * Pushes each new NamedAction list into the fragment's adapter and redraws the whole list,
 * attaching the adapter to the RecyclerView on first delivery.
 */
package app.ui.main

import androidx.lifecycle.Observer
import app.cache.key.NamedAction
import app.ui.binding.view.MainBinding

internal class ListObserver<T>(private val fragment: MainFragment) : Observer<List<NamedAction>> {
    override fun onChanged(value: List<NamedAction>) {
        if ((fragment.binding as MainBinding).recyclerView.adapter == null) {
            (fragment.binding as MainBinding).recyclerView.adapter = fragment.adapter
        }
        fragment.adapter.items = value
        fragment.adapter.notifyDataSetChanged()
    }
}
