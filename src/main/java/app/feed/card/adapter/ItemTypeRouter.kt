/*
 * Picks the adapter class for an item from its entry count. Items with more than one entry go to
 * NewsAdapter2. Items with zero or one entry go to ArticleListAdapter or ImageNewsAdapter,
 * depending on a boolean setting read from KeyValueStore.
 */
package app.feed.card.adapter

import app.cache.room.KeyValueStore
import app.ads.listeners.ContentItem
import java.util.Objects
import kotlin.reflect.KClass

class ItemTypeRouter {

    companion object {

        @JvmStatic
        fun resolve(router: ItemTypeRouter, item: ContentItem): KClass<*> {
            Objects.requireNonNull(router)
            if (item.entries.size <= 1) {
                // XOR-chain decoding of the obfuscated setting key
                val bytes = byteArrayOf()
                var index = 11
                // The loop runs from the top index down, so each byte is combined with its
                // neighbour's value before that neighbour is changed.
                while (index >= 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    index--
                }
                bytes[0] = (99 xor bytes[0].toInt()).toByte()
                // A missing setting reads as false, which selects ImageNewsAdapter.
                if (KeyValueStore.instance.getBoolean(String(bytes, Charsets.UTF_8), false)) {
                    return ArticleListAdapter::class
                }
                return ImageNewsAdapter::class
            }
            return NewsAdapter2::class
        }
    }
}
