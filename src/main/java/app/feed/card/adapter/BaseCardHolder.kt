/*
 * Base view holder that keeps its last bound item untyped.
 */
package app.feed.card.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseCardHolder(view: View) : RecyclerView.ViewHolder(view) {
    var item: Any? = null
}
