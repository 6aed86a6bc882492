/*
 * Refreshes one adapter row whenever a TagInfo is observed, using its count as the row position.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.data.model2.TagInfo
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class ItemChangedObserver<T>(
    private val fragment: PhraseFragment
) : Observer<T> {
    override fun onChanged(obj: T) {
        // A null count returns early, and a null adapter also skips the refresh.
        val value = (obj as TagInfo).count?.toInt() ?: return
        fragment.itemAdapter?.notifyItemChanged(value)
    }
}
