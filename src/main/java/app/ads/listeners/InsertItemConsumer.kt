/*
 * Places a received item into the loader's page list: it logs a message, copies the data of the
 * state from pagesSubject.o0oOoOOO (empty when null), and hands a new Success holding that list to
 * ooO0O0OO.
 */
package app.ads.listeners

import app.boot.monitor.PrefKeys
import app.base.list.state.LoadResult
import io.reactivex.rxjava3.functions.Consumer

class InsertItemConsumer(
    @JvmField val source: PageLoader,
    @JvmField val index: Int
) : Consumer<Any?> {

    override fun accept(o: Any?) {
        val item = o as ContentItem?
        val logger = PrefKeys.newFallbackBuilder()
        val bytes = byteArrayOf()
        // Each byte is XOR-chained to the one before it; undo from the back.
        for (i in 23 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (242.toByte().toInt() xor bytes[0].toInt()).toByte()
        logger.info(String(bytes, Charsets.UTF_8))
        val loadState = this.source.pagesSubject.o0oOoOOO()!!
        this.source.pagesSubject.ooO0O0OO(
            LoadResult.Success(
                (loadState.data as List<ContentItem>? ?: emptyList()).toMutableList().apply {
                    // Size 3 accepts indexes 0 to 2; any other index leaves the copy unchanged,
                    // yet it is still published.
                    if (this@InsertItemConsumer.index < size) {
                        add(this@InsertItemConsumer.index, item!!)
                    }
                }
            )
        )
    }
}
