/*
 * Holds a list of pages as a TimestampedValue, and PageLoader builds it from stored JSON. Each
 * page has an id and a list of slots, and each slot has a dirty flag and an offset. Equality and
 * hashing pass down through the levels: the cache compares its pages, each entry compares pageId
 * and slots, and each slot compares dirty and offset. Lists compare element by element in order,
 * so two caches are equal only when their pages and slots appear in the same order.
 */
package app.cache.model

import java.util.ArrayList

import app.data.model.TimestampedValue

import util.text.StringDecoder

import app.Presenter.Codec.LogHelper.LogMessages

import app.Presenter.strings.codec.impl.StringCipher

class PageCache(
    val pages: ArrayList<PageEntry>
) : TimestampedValue() {

    override fun refresh() {
        super.refresh()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageCache) return false

        if (pages != other.pages) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses only the hash of the list, to match equals, which also ignores any state inherited
        // from TimestampedValue.
        return pages.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 50)).append(pages)
        return LogMessages.finish(byteArrayOf(-25), 206, builder)
    }

    class PageEntry(
        val pageId: Long,
        val slots: ArrayList<PageSlot>
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageEntry) return false

            if (pageId != other.pageId) return false
            if (slots != other.slots) return false

            return true
        }

        override fun hashCode(): Int {
            // Example: pageId 3 with a slots hash of 10 gives 3*31+10 = 103.
            var result = pageId.hashCode()
            result = 31 * result + slots.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringCipher.decrypt(byteArrayOf(), 155)).append(pageId)
                .append(StringCipher.decrypt(byteArrayOf(), 104)).append(slots)
            return LogMessages.complete(byteArrayOf(), 50, builder)
        }

        /**
         * Both fields are mutable, so changing a slot also changes the hash of its entry and of
         * the cache. Do not change them while these objects are held in a hash-based set or map.
         */
        class PageSlot(
            var dirty: Boolean,
            var offset: Long
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PageSlot) return false

                if (dirty != other.dirty) return false
                if (offset != other.offset) return false

                return true
            }

            override fun hashCode(): Int {
                // A set flag counts as 1, a cleared one as 0.
                var result = if (dirty) 1 else 0
                // Example: dirty true and offset 4 give 1*31+4 = 35.
                result = 31 * result + offset.hashCode()
                return result
            }

            override fun toString(): String {
                val builder = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 185)).append(dirty)
                    .append(StringDecoder.decode(byteArrayOf(), 245)).append(offset)
                return LogMessages.complete(byteArrayOf(), 185, builder)
            }
        }
    }
}
