/*
 * Hands each observed value, as ResponseData, to a ResponseRunnable posted through the fragment's
 * lifecycleOwner.
 */
package app.mine.dialog

import androidx.lifecycle.Observer
import app.common.data.model.ResponseData
import app.mine.lifecycleOwner
import com.cc.bb.module_mine.view.fragment.MineFragment

class MineObserver<T>(
    private val fragment: MineFragment,
) : Observer<T> {
    override fun onChanged(value: T) {
        // Values that are not ResponseData fail this cast with ClassCastException.
        val response = value as ResponseData
        fragment.lifecycleOwner.post(
            ResponseRunnable(this, response)
        )
    }
}
