/*
 * Handles a tap on a wallet list entry. It records the item on the fragment, marks only the tapped
 * position as selected and redraws the list. When the tapped item has an amount, it also sends an
 * analytics event carrying that amount.
 */
package wallet.ui

import android.view.View
import app.base.fragment.OnItemClickListener
import app.analytics.throttle.EventDispatcher
import app.strings.codec.text.decode.TextDecoder
import support.collection.ParamsMap
import support.strings.StringDecoder

class WalletItemClickListener(val producer: QueryChatsProducer) :
    OnItemClickListener<SelectableItem> {

    override fun onItemClick(view: View, position: Int, item: SelectableItem) {
        producer.fragment.also { wf ->
            wf.selectedItem = item
            // Every row's flag is rewritten, so exactly one entry stays selected.
            wf.adapter.data.forEachIndexed { index, item ->
                (item as SelectableItem).selected = position == index
            }
            wf.adapter.notifyDataSetChanged()
            (wf.adapter.data.get(position) as? SelectableItem)?.model?.apply {
                amount?.let {
                    val params = ParamsMap<String, String>()
                    params.put(StringDecoder.decode(byteArrayOf(), 17), it)
                    EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 119), params)
                    params.clear()
                }
            }
        }

    }
}
