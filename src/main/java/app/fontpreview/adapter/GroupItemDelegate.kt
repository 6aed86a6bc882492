/*
 * Shows ad slots as RecyclerView rows, each a full-width FrameLayout whose height follows its
 * content, wrapped in a ViewGroupHost. On bind, the item's meta field holds the handle returned by
 * AdManager. That handle is kept with the list item rather than with the recycled view holder. The
 * owner and binderProvider given at construction go into every load this delegate starts.
 */
package app.fontpreview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import net.diandroidwgx.tdpctsbanana.R
import com.drakeet.multitype.ItemViewBinder
import ad.loader.impl.AdManager
import ads.nativead.host.ViewGroupHost
import ads.nativead.host.ViewGroupHostFactory
import app.ad.banner.slot.AdRecord
import ad.sdk.load.config.model.AdLoadRequest
import app.ui.model.ResultCallback
import app.fragment.model.KeyedPair
import app.guard.text.codec.runtime.StringDecoder
import androidx.lifecycle.LifecycleOwner

class GroupItemDelegate(val owner: LifecycleOwner,val binderProvider: ResultCallback<AdRecord<AdLoadRequest>>) :
    ItemViewBinder<KeyedPair, GroupItemDelegate.ContainerHolder>() {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ContainerHolder {
        val container = FrameLayout(parent.context).apply {
            // Every container this delegate creates gets this same fixed id.
            id = R.id.i7g
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ContainerHolder(
            container
        )
    }

    override fun onBindViewHolder(
        holder: ContainerHolder,
        item: KeyedPair
    ) {
        // The first bind loads the ad; later binds move the loaded ad into the recycled holder.
        val load = item.meta
        // Storing the returned handle in item.meta sends later binds of this item to the else
        // branch, so the item does not start a second load.
        if (load == null) {
            // The request takes item.key and item.start, and item.end is set as its parentSource.
            item.meta = AdManager.getInstance().loadAdView(
                AdLoadRequest(
                    item.key,
                    owner,
                    item.start
                ).apply { parentSource = item.end }, holder.binder, binderProvider
            )
        } else {
            // The same start and end values that built the first request are passed again here.
            load.replaceScreen(holder.binder, item.start, item.end)
        }
    }

    class ContainerHolder(container: View) : RecyclerView.ViewHolder(container) {
        val container: FrameLayout = container as FrameLayout
        /**
         * This is created once per holder, so every bind into the holder hands the ad code the
         * same host around the same container.
         */
        val binder: ViewGroupHost = ViewGroupHostFactory.wrap(this.container)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 121)
        }
    }
}
