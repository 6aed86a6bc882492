/*
 * Shows ads in RecyclerView rows. Each holder wraps its ad_container frame in a ViewGroupHost.
 * Binding an AdSlotItem either requests an ad from AdManager into that host, or moves the slot's
 * stored presenter there. Because the presenter lives on the slot item and not on the holder, it
 * survives recycling. Load status reaches statusConsumer through an AdStatusConsumer that holds
 * this delegate.
 */
package app.ad.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ad.loader.impl.AdManager
import ads.nativead.host.ViewGroupHost
import ads.nativead.host.ViewGroupHostFactory
import androidx.recyclerview.widget.RecyclerView
import app.ad.feed.state.AdSlotItem
import app.ui.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.splash.callback.AdCardRenderer as DefaultViewFactory
import net.diandroidwgx.tdpctsbanana.R
import app.list.binder.BaseItemAdapter
import androidx.lifecycle.LifecycleOwner

class AdFeedDelegate(
    val loader: LifecycleOwner,
    val statusConsumer: ResultCallback<AdStatus>
) : BaseItemAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_ad_feed, parent, false)
        return AdFeedViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val h = holder as AdFeedViewHolder
        val slot = item as AdSlotItem
        val existing = slot.adView
        // The ad is requested once per slot; later binds move it into the new holder.
        if (existing == null) {
            // Storing the returned presenter on the slot is what sends later binds to the else
            // branch. If the slot has no ViewFactory, a new DefaultViewFactory renders the card.
            slot.adView = AdManager.getInstance().requestAd(
                slot.key,
                h.adView,
                loader,
                slot.source ?: DefaultViewFactory(),
                callback = AdStatusConsumer(this)
            )
        } else {
            existing.pushScreen(h.adView, slot.source ?: DefaultViewFactory())
        }
    }

    class AdFeedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The lookup and the host wrapping run once, when the holder is created, so every rebind
         * of this holder reuses the same host.
         */
        val container: FrameLayout = itemView.findViewById(R.id.ad_container)
        val adView: ViewGroupHost = ViewGroupHostFactory.wrap(container)
    }
}
