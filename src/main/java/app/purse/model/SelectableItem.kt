/*
 * Pairs an integer id with a selection flag and exposes the id as the index that IdentifiedItem
 * requires. Equality and hashing cover both fields, so toggling selected changes how an instance
 * compares and hashes.
 */
package app.purse.model

import app.common.format.BuilderDecoder
import app.common.list.IdentifiedItem
import app.common.text.TextDecoder
import util.text.StringDecoder

class SelectableItem : IdentifiedItem {
    var itemId: Int = 0
    var selected: Boolean = false

    constructor(itemId: Int, selected: Boolean) {
        this.itemId = itemId
        this.selected = selected
    }

    override fun getIndex(): Int {
        return itemId
    }

    override fun equals(other: Any?): Boolean {
        // Two items are equal only when both the id and the flag match, so id 5 selected is not
        // equal to id 5 unselected.
        return if (this === other) true else other is SelectableItem && itemId == other.itemId && selected == other.selected

    }

    override fun hashCode(): Int {
        var result = itemId
        // Example: id 5 selected hashes to 31*5+1 = 156, and unselected to 155.
        result = 31 * result + if (selected) 1 else 0
        return result
    }

    override fun toString(): String {
        // Decoded labels are placed around the id and selected values.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 66)).append(itemId)
            .append(TextDecoder.decode(byteArrayOf(), 13)).append(selected)
        // appends the closing part to the builder and returns the whole text
        return BuilderDecoder.appendAndBuild(byteArrayOf(), 170, builder)
    }
}
