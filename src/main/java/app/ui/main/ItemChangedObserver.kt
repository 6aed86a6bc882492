/*
 * Refreshes one adapter row when a position arrives; null, negative or out-of-range positions are
 * ignored.
 */
package app.ui.main

import androidx.lifecycle.Observer

internal class ItemChangedObserver<T>(private val fragment: MainFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        val id = value ?: -1
        if (id > -1 && fragment.adapter.items.size > id) {
            fragment.adapter.notifyItemChanged(id)
        }
    }
}
