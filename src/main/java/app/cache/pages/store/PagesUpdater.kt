/*
 * Turns a loaded rotation into the flat row list for the history view and posts it to
 * store.subject. The rotation is first saved in store.state, and the rows are built from that
 * state. Each day gives a heading row with its formatted timestamp, then one row per flagged item
 * with a title and a formatted duration, then a closing blank row. Unflagged items give no row.
 */
package app.cache.pages.store

import app.cache.pages.util.AwardHolder
import app.common.text.PageBinding
import app.daily.model.TitledKey
import app.daily.model.WeaponRotation
import runtime.strings.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class PagesUpdater<T>(private val store: MovementHistoryViewModel) : Consumer<WeaponRotation> {
    override fun accept(rotation: WeaponRotation) {
        // A null rotation skips both the state update and the post, so subscribers keep their
        // previous list.
        if (rotation != null) {
            store.state = rotation
            // Row kinds: 0 = day heading, 1 = flagged item, 2 = closing blank row
            val keys = ArrayList<TitledKey>()
            // Days are walked in list order, so rows stay grouped by day. For example, two days
            // with one and zero flagged items give row kinds 0, 1, 2, 0, 2.
            for (day in store.state.days) {
                // Heading text comes from AwardHolder.formatTime applied to the day's timestamp,
                // and the heading's title field stays empty.
                val key = AwardHolder.formatTime(day.timestamp, PageBinding.decode(
                    byteArrayOf(),
                    64
                ))
                keys.add(TitledKey(0, "", key))
                for (item in day.items) {
                    if (item.flagged) {
                        // Branches are checked top to bottom, so a name containing several of the
                        // substrings takes the first match's title, and a name matching none gets
                        // an empty title.
                        val title = when {
                            item.name.contains(StringDecoder.decode(
                                    byteArrayOf(),
                                    225
                                )
                            ) -> StringDecoder.decode(
                                byteArrayOf(),
                                30
                            )
                            item.name.contains(StringDecoder.decode(
                                    byteArrayOf(),
                                    32
                                )
                            ) -> PageBinding.decode(
                                byteArrayOf(),
                                125
                            )
                            item.name.contains(StringDecoder.decode(
                                    byteArrayOf(),
                                    152
                                )
                            ) -> PageBinding.decode(
                                byteArrayOf(),
                                68
                            )
                            item.name.contains(PageBinding.decode(
                                    byteArrayOf(),
                                    24
                                )
                            ) -> StringDecoder.decode(
                                byteArrayOf(),
                                47
                            )
                            item.name.contains(StringDecoder.decode(
                                    byteArrayOf(),
                                    129
                                )
                            ) -> PageBinding.decode(
                                byteArrayOf(),
                                41
                            )
                            item.name.contains(PageBinding.decode(
                                    byteArrayOf(),
                                    20
                                )
                            ) -> StringDecoder.decode(
                                byteArrayOf(),
                                24
                            )
                            item.name.contains(PageBinding.decode(
                                    byteArrayOf(),
                                    243
                                )
                            ) -> StringDecoder.decode(
                                byteArrayOf(),
                                84
                            )
                            else -> ""
                        }
                        // The duration goes in the same third field that holds the date on heading
                        // rows.
                        val dur = AwardHolder.formatTime(item.durationMillis, PageBinding.decode(byteArrayOf(), 198))
                        keys.add(TitledKey(1, title, dur))
                    }
                }
                // Added even for a day with no flagged items, so every day yields at least two
                // rows.
                keys.add(TitledKey(2, "", ""))
            }
            // The list is posted once, after every day is processed, never row by row.
            store.subject.postValue(keys)
        }
    }

}
