/*
 * Singleton holding list item and empty-state layout ids, text view ids and three binders; init
 * fills them through setup on first use, and since every field is a public var, callers may
 * overwrite them or call setup again to restore them.
 */
package app.ui.utils.view

import android.view.View
import net.diandroidwgx.tdpctsbanana.R

object ListItemBinder {

    var textIds = intArrayOf()
    var emptyIds = intArrayOf()
    var itemLayout = -1
    var emptyLayout = -1
    var emptyBinder: ((View, Any?) -> Unit)? = null
    var noOpBinder: ((View, Any?) -> Unit)? = null
    var textBinder: ((View, Any?) -> Unit)? = null

    init {
        setup()
    }

    fun setup() {
        itemLayout = R.layout.uoh
        emptyLayout = R.layout.sju
        emptyIds = intArrayOf(R.id.emptyIv, R.id.emptyIv)
        textIds = intArrayOf(R.id.bch, R.id.zaw)

        // Null data leaves the view untouched; otherwise the data's toString becomes the text.
        emptyBinder = { v, data ->
            data?.let {
                v.setTextSafe(R.id.emptyIv, it.toString())
            }
        }
        noOpBinder = { _, _ -> }
        textBinder = { v, data ->
            data?.let {
                v.setTextSafe(R.id.zaw, it.toString())
            }
        }
    }
}
