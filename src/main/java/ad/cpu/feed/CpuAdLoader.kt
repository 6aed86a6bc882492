/*
 * Builds a paged content feed by sending a request through one lazily created manager and turning
 * the SDK data it returns into CpuItem objects. Each loadPage call sets the request's font size
 * from the manager, raises the manager's page counter, starts the load, and adds a new source to
 * the manager's pending list under a lock. The returned Observable maps whatever list that source
 * emits. Every item carries a FontSizeConsumer that writes a font size back to the same manager,
 * which later requests then use.
 */
package ad.cpu.feed

import android.content.Context
import app.ads.listeners.ItemInfo
import app.ads.listeners.NetworkSetup
import app.ads.listeners.TabItem
import cpu.ad.loader.CpuAdLoader as CpuNewsManager
import app.util.text.codec.TextDecoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.IBasicCPUData
import lib.text.StringDecoder
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Observable

abstract class CpuAdLoader(
    val placementId: String,
    val context: Context,
    val appKey: String,
) : NetworkSetup.TabsPresenter {
    /**
     * The manager is created on first use, so building a loader does no SDK work; FontSizeConsumer
     * reads this same instance.
     */
    val lazyValue = lazy { CpuNewsManager(context, appKey) }
    /**
     * -1 means not yet resolved; it is set once on the first loadPage and then kept. With an empty
     * placementId it stays -1, and -1 is sent as the channel.
     */
    var channelId = -1
    override fun loadPage(page: Int, pageSize: Int): Observable<List<ItemInfo>> {
        val manager = lazyValue.value
        if (channelId == -1 && placementId.isNotEmpty()) {
            // a placement id that is not a number falls back to channel 1022
            channelId =
                placementId.toIntOrNull() ?: 1022
        }
        val channel = channelId
        val builder = CPUAdRequest.Builder()
        // The font size is read when each request is built, so a size stored by FontSizeConsumer
        // only applies from the next loadPage.
        builder.setLpFontSize(manager.fontSize)
        builder.setDownloadAppConfirmPolicy(1)
        manager.manager.setRequestParameter(builder.build())
        manager.manager.setRequestTimeoutMillis(10000)
        val source = CpuNewsManager.CpuAdSource()
        // Pre-increment, so a counter at 3 becomes 4 and 4 is sent; the page and pageSize
        // arguments are not used.
        val requestId = ++manager.pageNo
        manager.manager.loadAd(requestId, channel, true)
        // The list's own monitor guards it, so any code that also locks it sees a consistent list.
        synchronized(manager.pendingSources) {
            manager.pendingSources.add(source)
        }
        manager.logger.debug(StringDecoder.decode(byteArrayOf(), 122) + source.hashCode())
        val fs = source.map(Function<List<IBasicCPUData>, List<ItemInfo>> { list ->
            list.filter { t -> t.type != TextDecoder.decode(byteArrayOf(), 80) }.map {
                val item = CpuItem()
                item.cpuData = it
                // every item needs a click url
                val contentClickUrl: String = it.contentClickUrl
                val urls = it.imageUrls
                val smallUrls = it.smallImageUrls
                // Three small images are used only when more than two exist; with five, the first
                // three are kept. With two or fewer, the first of imageUrls is used, and otherwise
                // thumbUrl, each as a one-element list.
                item.tags = when {
                    !smallUrls.isNullOrEmpty() && smallUrls.size > 2 -> {
                        listOf(
                            smallUrls[0],
                            smallUrls[1],
                            smallUrls[2]
                        )
                    }
                    !urls.isNullOrEmpty() -> {
                        listOf(urls[0])
                    }
                    else -> {
                        listOf(it.thumbUrl)
                    }
                }
                // The title goes into time, and displayDate stays empty when the type matches none
                // of the branches below.
                item.time = it.title
                item.displayDate = ""
                // The first branch uses brandName, or fixed text when it is null or empty, plus a
                // fixed displayDate. The other three use author and updateTime, each with its own
                // category.
                when (it.type) {
                    TextDecoder.decode(byteArrayOf(), 58) -> {
                        val brandName = it.brandName
                        item.format = if (brandName.isNullOrEmpty().not()) {
                            brandName
                        } else {
                            StringDecoder.decode(byteArrayOf(), 251)
                        }
                        item.displayDate =
                            TextDecoder.decode(byteArrayOf(), 216)
                        item.category = StringDecoder.decode(byteArrayOf(), 98)

                    }
                    TextDecoder.decode(byteArrayOf(), 137) -> {
                        item.format = it.author
                        item.displayDate = it.updateTime
                        item.category =
                            TextDecoder.decode(byteArrayOf(), 180)
                    }
                    TextDecoder.decode(byteArrayOf(), 119) -> {
                        item.format = it.author
                        item.displayDate = it.updateTime
                        item.category =
                            TextDecoder.decode(byteArrayOf(), 224)
                    }
                    StringDecoder.decode(byteArrayOf(), 2) -> {
                        item.format = it.author
                        item.displayDate = it.updateTime
                        item.category =
                            TextDecoder.decode(byteArrayOf(), 84)
                    }
                }
                item.viewConsumer = FontSizeConsumer(this@CpuAdLoader)
                item
            }
        })
        return fs
    }

    // the tabs are served by the default loader's delegate
    override fun getSessionToken(): Observable<List<TabItem>> {
        // Works only on DefaultCpuLoader instances; any other subclass throws ClassCastException
        // here.
        return (this as DefaultCpuLoader).delegate.getSessionToken()
    }
}
