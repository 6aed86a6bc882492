/*
 * Walks each package's records, resolves each record's text against the external storage root and
 * measures any file or folder found there. Matches of positive size become tracks via
 * buildCacheItem, and their sizes are summed. Each package yields one MenuItem for the listener.
 * The inherited active flag is checked before each package, and skipPending makes a single call
 * return early.
 */
package app.cache.scan

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import api.base.text.TextUtilsKt.displayText as pickText
import app.crypto.strings.StringCipher
import app.core.di.AppComponentHolder
import app.model2.RecordEntry
import app.storage.files.FileUtils2
import app.ui.model.MediaTrack
import app.ui.model.MenuItem
import java.io.File
import io.reactivex.rxjava3.functions.Consumer
import util.text.StringDecoder

class CacheScanner : ScanTaskBase() {
    companion object {
        init {
            // Decoded on class load; the result is not kept
            StringDecoder.decode(byteArrayOf(), 148)
        }
    }

    override fun scanCaches(ruleset: Map<String, List<RecordEntry>>, navId: Int, resultListener: Consumer<MenuItem>) {
        // A pending skip is consumed here: the flag is cleared and this call returns without
        // scanning or reporting.
        if (skipPending.get()) {
            skipPending.set(false)
            return
        }

        // Set before scanning, so clearing it later stops the loop at the next package boundary.
        active.set(true)

        val root = FileUtils2.getExternalStoragePath()
        // Without a storage root nothing is reported, and active is left true.
        if (root.isEmpty()) {
            Log.e(StringCipher.decode(byteArrayOf(), 40), StringCipher.decode(byteArrayOf(), 17))
            return
        }

        for ((packageName, rawItems) in ruleset) {
            if (!active.get()) return

            val cacheItems = mutableListOf<MediaTrack>()
            var totalSize = 0L
            var itemDesc = ""

            for (record in rawItems) {
                // The title comes from the first record with a non-null description, even if that
                // record's path is skipped below.
                if (itemDesc.isEmpty()) itemDesc = record.description ?: ""

                val parts = pickText(record)
                if (parts.isNullOrEmpty()) continue
                val fullPath = File(root, parts)
                if (!fullPath.exists()) continue

                val size = if (fullPath.isDirectory) {
                    FileUtils2.folderSize(fullPath)
                } else if (fullPath.exists() && fullPath.isFile) {
                    fullPath.length()
                } else {
                    0L
                }
                // Missing paths and zero-size matches add no track and nothing to the total.
                if (size <= 0) continue

                cacheItems.add(
                    buildCacheItem(
                        packageName, record, fullPath.path, size, navId, null
                    )
                )
                totalSize += size
            }

            var iconDrawable: Drawable? = null
            val ac = AppComponentHolder.baseAppComponent
            val ctx = ac.context
            try {
                iconDrawable = ctx.packageManager.getPackageInfo(packageName, 0)!!
                    .applicationInfo!!.loadIcon(ctx.packageManager)
            } catch (ignored: PackageManager.NameNotFoundException) { }

            // Sent once per package even when no track matched; for matches of 100 and 50,
            // duration is 150.
            resultListener.accept(
                MenuItem(
                    title = itemDesc,
                    subtitle = packageName,
                    icon = iconDrawable,
                    duration = totalSize,
                    tracks = cacheItems,
                    type = navId
                )
            )
        }
    }
}
