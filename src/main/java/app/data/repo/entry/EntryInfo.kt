/*
 * Holds one immutable entry record with a timestamp, texts, url, path and name; only tag may be
 * null.
 */
package app.data.repo.entry

data class EntryInfo(
    val timestamp: Long,
    val title: String,
    val subtitle: String,
    val url: String,
    val path: String,
    val name: String,
    val tag: String?,
)
