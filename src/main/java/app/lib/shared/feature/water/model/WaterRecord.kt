/*
 * Saved water log: a list of days, each with a timestamp and cups, and each cup with a drunk flag
 * and an offset.
 */
package app.lib.shared.feature.water.model

import app.data.model.TimestampedValue

class WaterRecord(
    val days: ArrayList<Day>,
) : TimestampedValue() {

    class Day(
        val timestamp: Long,
        val cups: ArrayList<Cup>,
    ) {

        class Cup(
            val drunk: Boolean,
            val offset: Long,
        )
    }
}
