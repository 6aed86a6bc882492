/*
 * Value record for one media file: its name, owning package, path, modify time, optional icon, and
 * size both in bytes and as formatted text.
 */
package app.cache.key

import android.graphics.drawable.Drawable

data class MediaFileInfo(
    val name: String,
    val packageName: String,
    val path: String,
    val modifyTime: Long,
    val icon: Drawable?,
    val sizeBytes: Long,
    val formattedSize: String
)
