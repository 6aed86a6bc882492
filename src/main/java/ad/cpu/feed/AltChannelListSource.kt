/*
 * Supplies a fixed set of channel tabs for a tabs presenter and refuses page loading.
 * getSessionToken fills a list through addChannel and emits it as one Observable value, while
 * loadPage emits only an error, so callers get tabs but never page items from this source.
 */
package ad.cpu.feed

import app.ads.listeners.ItemInfo
import app.ads.listeners.NetworkSetup
import app.ads.listeners.TabItem
import app.util.text.codec.bytes.ByteStringDecoder
import common.text.StringDecoder
import io.reactivex.rxjava3.core.Observable

class AltChannelListSource : NetworkSetup.TabsPresenter {

    override fun loadPage(position: Int, pageSize: Int): Observable<List<ItemInfo>> {
        // position and pageSize are ignored, and each call builds a new exception, so every page
        // request fails the same way.
        val exception = IllegalStateException(ByteStringDecoder.decode(byteArrayOf(), 102))
        return Observable.error<List<ItemInfo>>(exception)
    }

    override fun getSessionToken(): Observable<List<TabItem>> {
            val list = ArrayList<TabItem>(25)

            addChannel(list, 1057, StringDecoder.decode(byteArrayOf(), 116))
            addChannel(list, 1064, StringDecoder.decode(byteArrayOf(), 174))
            addChannel(list, 1060, ByteStringDecoder.decode(byteArrayOf(), 112))
            addChannel(list, 1059, StringDecoder.decode(byteArrayOf(), 137))
            addChannel(list, 1063, ByteStringDecoder.decode(byteArrayOf(), 48))
            addChannel(list, 1066, ByteStringDecoder.decode(byteArrayOf(), 185))
            addChannel(list, 1061, StringDecoder.decode(byteArrayOf(), 239))
            addChannel(list, 1062, ByteStringDecoder.decode(byteArrayOf(), 54))

            return Observable.just<List<TabItem>>(list)
        }

    fun addChannel(list: MutableList<TabItem>, id: Int, name: String) {
        // Each id is stored as its decimal string, so 1057 becomes "1057"; the third TabItem
        // argument is the same for every tab.
        list.add(TabItem(name, id.toString(), ByteStringDecoder.decode(byteArrayOf(), 67)))
    }
}
