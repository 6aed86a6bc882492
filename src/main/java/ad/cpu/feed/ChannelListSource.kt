/*
 * Provides a larger fixed channel tab list for the same presenter contract, with page loading that
 * always fails. getSessionToken appends twelve tabs via addChannel and wraps the list in a
 * one-shot Observable, while loadPage returns an error Observable whatever position and limit are
 * passed. The two methods share no state, so they can be called in any order.
 */
package ad.cpu.feed

import app.ads.listeners.ItemInfo
import app.ads.listeners.NetworkSetup
import app.ads.listeners.TabItem
import app.util.text.codec.bytes.ByteStringDecoder
import common.text.StringDecoder
import io.reactivex.rxjava3.core.Observable

class ChannelListSource : NetworkSetup.TabsPresenter {

    override fun loadPage(position: Int, limit: Int): Observable<List<ItemInfo>> {
        val failedResult = Observable.error<List<ItemInfo>>(IllegalStateException(ByteStringDecoder.decode(byteArrayOf(), 45)))
        return failedResult
    }

    override fun getSessionToken(): Observable<List<TabItem>> {
            // Tabs appear in call order, not sorted by id: 1022 comes first and 1068 last.
            val collection = ArrayList<TabItem>(25)

            addChannel(collection, 1022, StringDecoder.decode(byteArrayOf(), 110))
            addChannel(collection, 1081, StringDecoder.decode(byteArrayOf(), 179))
            addChannel(collection, 1043, ByteStringDecoder.decode(byteArrayOf(), 112))
            addChannel(collection, 1025, StringDecoder.decode(byteArrayOf(), 126))
            addChannel(collection, 1042, ByteStringDecoder.decode(byteArrayOf(), 195))
            addChannel(collection, 1080, ByteStringDecoder.decode(byteArrayOf(), 104))
            addChannel(collection, 1035, ByteStringDecoder.decode(byteArrayOf(), 39))
            addChannel(collection, 1007, StringDecoder.decode(byteArrayOf(), 108))
            addChannel(collection, 1012, ByteStringDecoder.decode(byteArrayOf(), 51))
            addChannel(collection, 1034, StringDecoder.decode(byteArrayOf(), 180))
            addChannel(collection, 1006, StringDecoder.decode(byteArrayOf(), 235))
            addChannel(collection, 1068, StringDecoder.decode(byteArrayOf(), 69))

            // Observable.just emits this same list to each subscriber and then completes.
            val immutable = Observable.just<List<TabItem>>(collection)
            return immutable
        }

    fun addChannel(list: MutableList<TabItem>, id: Int, title: String) {
        // The id is turned into a string here, so 1081 becomes "1081"; only title and id differ
        // between tabs.
        list.add(TabItem(title, id.toString(), ByteStringDecoder.decode(byteArrayOf(), 76)))
    }
}
