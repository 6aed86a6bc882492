/*
 * Observer that shows the given fragment's dialog on every emitted value.
 */
package app.fragment.button

import androidx.lifecycle.Observer

class CacheEntry(private val fragment: BtnFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        BtnFragment.showDialog(fragment)
    }
}
