/*
 * Emits the item list stored as JSON under the configured key once, then completes and logs how
 * many items it emitted. Reading goes through the app component's load. Every signal is sent only
 * after checking isDisposed, so nothing reaches a subscriber that has already gone, and any
 * exception along the way is passed to onError.
 */
package app.ads.listeners

import app.boot.monitor.PrefKeys
import app.support.text.codec.strings.StringDecoder
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import lib.text.TextDecoder
import util.json.parse.JsonParser

object MessageSubscriber : ObservableOnSubscribe<List<ItemInfo>> {
    override fun subscribe(emitter: ObservableEmitter<List<ItemInfo>>) {
        try {
            NetworkSetup.getAppComponent().run {
                val configValue = NetworkSetup.getConfigValue()
                val json = load(configValue)
                if (json.isNullOrEmpty()) {
                    if (!emitter.isDisposed) {
                        emitter.onError(NoSuchElementException(configValue + TextDecoder.decode(ByteArray(0), 87)))
                    }
                    // Because run is inline, this return leaves subscribe itself, so no parsing is
                    // attempted.
                    return
                }

                var tabItems = JsonParser.parseList(json, ItemInfo::class.java)?.onEach { item ->
                    item.formatPublishTime()
                }
                // A null parse result is emitted as an empty list, not as an error.
                if (tabItems == null) tabItems = emptyList()

                if (!emitter.isDisposed) {

                    emitter.onNext(tabItems)
                    emitter.onComplete()

                    // Logging runs after onComplete, and RxJava marks the emitter disposed once it
                    // completes, so a failure here does not reach the subscriber.
                    val logger = PrefKeys.newFallbackBuilder()
                    // Text decoded in place: each byte is XORed with the one before it
                    val bs = ByteArray(0)
                    var i1 = 19
                    while (i1 >= 1) {
                        val i = i1 - 1
                        bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
                        i1 = i
                    }
                    bs[0] = (113 xor bs[0].toInt()).toByte()
                    logger.log(
                        StringBuilder().append(String(bs, Charsets.UTF_8))
                            .append(StringDecoder.decode(ByteArray(0), 50)).append(tabItems.size)
                            .append(']').toString()
                    )
                }
            }

        } catch (e: Exception) {
            if (!emitter.isDisposed) {
                emitter.onError(e)
            }
        }
    }
}
