/*
 * Mutable holder for a titled group of item records and their span count.
 */
package app.fragment.model

import app.feed.model.ItemRecord

class Section {

    var title = ""
    var subtitle = ""
    var spanCount = 1
    var items: List<ItemRecord>? = null
}
