/*
 * Immutable media entry holding a kind, URI, name, target and a position in milliseconds.
 */
package app.battery.popup.scenes

class MediaItem(
    val type: MediaType,
    val uri: String,
    val name: String,
    val target: String,
    val positionMs: Long,
) : CacheJudge
