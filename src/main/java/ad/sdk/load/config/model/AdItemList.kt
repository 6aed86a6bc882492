/*
 * Wraps a list of AdIdentity entries and finds one by a chosen field, returning the first match in
 * list order. Equality and hash code delegate to the list.
 */
package ad.sdk.load.config.model

import ad.base.text.page.binding.PageBinding
import common.text.StringDecoder

class AdItemList(val items: List<AdIdentity>) {
    // Mode 1 matches the type, mode 2 the name, any other mode the key.
    fun findItem(value: String, mode: Int): AdIdentity? {
        // This is a linear scan: with duplicates the earliest entry wins, and an empty list or no
        // match returns null.
        for (item in items) {
            val value2 = when (mode) {
                1 -> item.type
                2 -> item.name
                else -> item.key
            }
            if (value2 == value) return item
        }
        return null
    }

    fun hasType(item: AdIdentity?): Boolean {
        // Compares the item's type with one fixed decoded value.
        return item?.type == PageBinding.decrypt(byteArrayOf(), 201)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdItemList) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 26) + items + ')'
    }
}
