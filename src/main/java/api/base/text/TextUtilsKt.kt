/*
 * Returns a record's state as its display text, falling back to the record's label.
 */
package api.base.text

import app.model2.RecordEntry

object TextUtilsKt {
    // state 为空时使用 label
    @JvmStatic
    fun displayText(record: RecordEntry): String? {
        return if (record.state.isNullOrEmpty()) record.label
        else record.state
    }
}
