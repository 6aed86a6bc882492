/*
 * Declares a contract that turns a list of name strings into RecordEntry objects.
 */
package app.cache.dao

import app.model2.RecordEntry

interface ItemMapper {
    fun map(names: List<String>): List<RecordEntry>
}
