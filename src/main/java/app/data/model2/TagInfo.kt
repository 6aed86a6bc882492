/*
 * Holds a nullable label with an optional count that defaults to 0, plus an unchecked flag.
 */
package app.data.model2

data class TagInfo(
    var label: String?,
    var count: Int? = 0,
    var checked: Boolean = false,
    var extra: String? = null,
)
