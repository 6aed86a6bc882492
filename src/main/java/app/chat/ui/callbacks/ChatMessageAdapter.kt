/*
 * Binds two kinds of chat list rows: each layout id serves as both its item type key and its
 * layout, and convert picks the branch by the item's layoutId. Both branches load an avatar image
 * with a 3dp corner radius and fill text fields. Chat message rows also pick two view backgrounds
 * from the item's selected flag.
 */
package app.chat.ui.callbacks

import android.view.View
import android.widget.ImageView
import app.adapter.base.multi.core.MultiItemAdapter
import app.binding.list.adapter.item.AdInfo.IdentifiedItem
import com.chad.library.adapter.base.module.UpFetchModule
import app.core.di.AppComponentHolder as AppComponents
import app.chat.ui.ChatMessage
import app.chat.ui.LayoutItem
import app.ui.util.loadImage
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.diandroidwgx.tdpctsbanana.R
import common.ext.dp

class ChatMessageAdapter : MultiItemAdapter(), UpFetchModule {
	init {
		// The same id is passed as type and layout, so an item's layoutId must equal one of these
		// two ids or no branch in convert matches it.
		addItemType(R.layout.x8w, R.layout.x8w)
		addItemType(R.layout.we8, R.layout.we8)
	}

	override fun convert(holder: BaseViewHolder, item: IdentifiedItem) {
		when (item.layoutId) {
			R.layout.x8w -> {
				// The cast throws if an item reports this layoutId but is not a LayoutItem, so
				// layoutId and item class must stay paired.
				item as LayoutItem
				holder.getView<ImageView>(R.id.klo).let { view ->
					view.loadImage(item.title, radius = AppComponents.baseAppComponent.context().dp(3), avatarRes = item.backgroundRes)
				}
				holder.setText(R.id.yy, item.subtitle)
				holder.setText(R.id.tv_chat_message, item.summary)
		}
			R.layout.we8 -> {
				item as ChatMessage
				holder.getView<ImageView>(R.id.klo).also { view ->
					view.loadImage(item.senderName, radius = AppComponents.baseAppComponent.context().dp(3), avatarRes = item.iconRes)
				}
				holder.setText(R.id.yy, item.content)
				holder.getView<View>(R.id.adu).also { view ->
					view.setBackgroundResource(
                        if (!item.selected.get())
                            item.bgRight
                        else
                            item.bgLeft
                    )
				}
				// The avatarUrl field is shown as plain text here, not loaded as an image.
				holder.setText(R.id.tv_red_packet_msg, item.avatarUrl)
				holder.getView<View>(R.id.g_w).also { view ->
					view.setBackgroundResource(
                        if (!item.selected.get())
                            item.bgOther
                        else
                            item.bgMine
                    )
				}
			}
		}
	}

}
