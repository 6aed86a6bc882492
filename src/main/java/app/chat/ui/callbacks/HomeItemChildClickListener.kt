/*
 * Handles taps on child views of a home list item by passing the tapped ChatMessage and its
 * position to the fragment held by the producer.
 */
package app.chat.ui.callbacks

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.chat.ui.HomeFragment
import net.diandroidwgx.tdpctsbanana.R
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.chat.ui.ChatMessage

class HomeItemChildClickListener(
    val holder: QueryChatsProducer
) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Taps on child views with any other id are ignored.
        if (view.id == R.id.adu) {
            // The position must lie within adapter data, and the item must be a ChatMessage, or
            // this line throws.
            val item = adapter.data[position] as ChatMessage
            val fragment: HomeFragment = holder.fragment
            fragment.onMessageClick(item, position, false)
        }
    }
}
