/*
 * Holds the stop and skip flags for cache scans and builds a MediaTrack from a matched record.
 * active starts true and is checked between packages, and skipPending starts false.
 */
package app.cache.scan

import android.net.Uri
import app.model2.RecordEntry
import app.ui.model.MediaTrack
import java.util.concurrent.atomic.AtomicBoolean

abstract class ScanTaskBase : CacheScanApi {

    /** Whether this task is still active (not stopped) */
    val active = AtomicBoolean(true)
    /** Whether to skip the next scan cycle */
    val skipPending = AtomicBoolean(false)

    fun buildCacheItem(
        packageName: String,
        record: RecordEntry,
        fullPath: String,
        size: Long,
        navId: Int,
        group: Uri?
    ): MediaTrack {
        // A null count, version or path falls back to 0 or an empty string, and duration is always
        // 0.
        return MediaTrack(
            title = packageName,
            number = record.count ?: 0,
            position = record.version ?: 0,
            artist = "",
            album = record.path ?: "",
            duration = 0L,
            size = size,
            path = fullPath,
            id = navId,
            uri = group
        )
    }
}
