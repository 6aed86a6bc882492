/*
 * Holds the sixteen lowercase hex digit characters, indexed by their numeric value.
 */
package shared.tables

object ByteTable {
    val DATA: CharArray = CharArray(16) { Character.forDigit(it, 16) }
}
