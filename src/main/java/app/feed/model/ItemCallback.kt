/*
 * Declares callbacks a host implements to bind, show, hide, update and open feed items and to
 * follow lifecycle events; only the two AdInfo methods have default bodies.
 */
package app.feed.model

import android.content.Context
import ad.sdk.load.config.model.AdLoadRequest as CardEntry
import app.news.common.ad.sdk.model.AdInfo

interface ItemCallback {
    fun bindItem(ctx: Context, item: ItemRecord)
    fun showItem(ctx: Context, item: CardEntry)
    fun hideItem(ctx: Context, item: CardEntry)
    fun setActive(value: Boolean)
    fun onCreate()
    fun onDestroy()
    fun onResume()
    fun updateItem(ctx: Context, item: CardEntry)
    fun openItem(ctx: Context, item: ItemRecord)
    fun release()
    /**
     * Forwards to the no-argument release, so overriding release() alone also covers this
     * overload.
     */
    fun release(ctx: Context, item: AdInfo) = release()
    fun onResult(ctx: Context, item: AdInfo) {}
}
