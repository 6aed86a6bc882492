package app.cache.scan

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.core.di.AppComponentHolder
import app.ui.model.MenuItem
import app.model2.RecordEntry
import api.base.text.TextUtilsKt
import app.model.MediaItem2
import app.common.text.codec.impl.PageBinding
import oooOOooo.oo0OOO00.oOooo000
import app.ui.model.MediaTrack
import io.reactivex.rxjava3.functions.Consumer

/**
 * Scans a SAF tree URI for per-package directories and reports their sizes.
 */
class TreeUriScanner : ScanTaskBase() {

    /**
     * Works in two passes. The first walks the granted document tree and gathers one MediaItem2
     * per matching directory, with its total byte size in endMs. The second emits one MenuItem for
     * every package key in list, sized by the sum of its matched entries. If skipPending is set,
     * the call only clears it and returns.
     */
    override fun scanCaches(list: Map<String, List<RecordEntry>>, i: Int, consumer: Consumer<MenuItem>) {
        if (skipPending.get()) {
            skipPending.set(false)
            return
        }
        // The second pass checks active before each package, so clearing it during a scan stops
        // further MenuItems from being emitted.
        active.set(true)
        val context = AppComponentHolder.baseAppComponent.context()
        var mediaItems: MutableList<MediaItem2>? = null
        // The tree is scanned only when a non-empty URI string is stored. Otherwise mediaItems
        // stays null and the call emits nothing.
        if (context.getSharedPreferences(oOooo000.oOOOOoo0(byteArrayOf(), 231), 0).getString(PageBinding.decode(byteArrayOf(), 255), "").isNullOrEmpty().not()) {
            val uri = Uri.parse(AppComponentHolder.baseAppComponent.context().getSharedPreferences(PageBinding.decode(byteArrayOf(), 170), 0).getString(oOooo000.oOOOOoo0(byteArrayOf(), 88), ""))
            mediaItems = ArrayList()
            val treeUri = DocumentFile.fromTreeUri(context, uri)!!.uri
            if (treeUri != null) {
                val collector = ResultCollector(this, context, list, mediaItems)
                val fromTreeUri = DocumentFile.fromTreeUri(context, treeUri)
                val listFiles = fromTreeUri!!.listFiles()
                for (documentFile in listFiles) {
                    if (documentFile.isDirectory) {
                        val substring = DocumentsContract.getDocumentId(documentFile.uri)
                        // Takes the first package key whose prefixed path equals this top-level
                        // directory's document ID, so only directories tied to a requested package
                        // are searched further.
                        val peel = list.keys.firstOrNull { substring == PageBinding.decode(byteArrayOf(), 174) + "/$it" }
                        if (peel != null) {
                            collectDocuments(context, documentFile.uri, list[peel]!!, collector)
                        }
                    }
                }
            } else {
                mediaItems = null
            }
        }
        if (mediaItems != null) {
            for ((key, value) in list) {
                if (!active.get()) {
                    return
                }
                var program = ""
                var cb: Long = 0
                val mediaItems2: MutableList<MediaTrack> = ArrayList()
                for (o in value) {
                    // program ends up as the first non-empty description among the package's
                    // entries, or stays empty if there is none.
                    if (program.isEmpty()) {
                        program = o.description ?: ""
                    }
                    val peel3 = TextUtilsKt.displayText(o)
                    if (peel3 != null && peel3.isNotEmpty()) {
                        val idText = PageBinding.decode(byteArrayOf(), 5) + peel3
                        val mediaItem: MediaItem2? = mediaItems.firstOrNull { it.id == idText }
                        // An entry is left out if no directory matched it or its size is zero. For
                        // example, matches of 100 and 50 bytes give cb = 150 and two tracks.
                        if (mediaItem != null && mediaItem.endMs > 0) {
                            mediaItems2.add(buildCacheItem(key, o, peel3, mediaItem.endMs, i, mediaItem.uri))
                            cb += mediaItem.endMs
                        }
                    }
                }
                val context2: Context = AppComponentHolder.baseAppComponent.context()
                var drawable: Drawable? = null
                try {
                    // If the package is not installed, NameNotFoundException is swallowed and the
                    // MenuItem is still sent with a null icon.
                    val packageManager = context2.packageManager
                    drawable = packageManager.getPackageInfo(key, 0).applicationInfo.loadIcon(packageManager)
                } catch (ignored: PackageManager.NameNotFoundException) {
                }
                consumer.accept(MenuItem(null, program, key, drawable, cb, null, mediaItems2, i))
            }
        }
    }

    /**
     * Recurses through the tree. A directory whose document ID equals a prefixed displayText of
     * any entry becomes one MediaItem2, and its contents are not searched for further entries.
     */
    fun collectDocuments(context: Context, uri: Uri, list: List<RecordEntry>, consumer: Consumer<MediaItem2>) {
        val fromTreeUri = DocumentFile.fromTreeUri(context, uri)
        val listFiles = fromTreeUri!!.listFiles()
        for (value in listFiles) {
            if (value.isDirectory) {
                val substring = DocumentsContract.getDocumentId(value.uri)
                if (list.any { substring == PageBinding.decode(byteArrayOf(), 153) + TextUtilsKt.displayText(it) }) {
                    val fromTreeUri2 = DocumentFile.fromTreeUri(context, value.uri)
                    val mediaItem2 = MediaItem2()
                    mediaItem2.id=substring
                    mediaItem2.title = fromTreeUri2!!.name
                    // startMs holds the directory's last-modified time, while endMs is filled by
                    // SizeAccumulator with the summed file lengths.
                    mediaItem2.startMs = fromTreeUri2.lastModified()
                    mediaItem2.subtitle = fromTreeUri2.type
                    mediaItem2.uri = fromTreeUri2.uri
                    collectFileSizes(context, value.uri, SizeAccumulator(mediaItem2))
                    consumer.accept(mediaItem2)
                } else if (list.any { (oOooo000.oOOOOoo0(byteArrayOf(), 218) + TextUtilsKt.displayText(it)).startsWith(substring) }) {
                    // descend only into directories that lie on the path to a wanted entry
                    collectDocuments(context, value.uri, list, consumer)
                }
            }
        }
    }

    /**
     * Walks depth-first and passes the length of every file below uri to the consumer, one call
     * per file.
     */
    fun collectFileSizes(context: Context, uri: Uri, consumer: Consumer<Long>) {
        val fromTreeUri = DocumentFile.fromTreeUri(context, uri)
        val listFiles = fromTreeUri!!.listFiles()
        // z counts only the direct subdirectories. The check repeats at every level, so any nested
        // directory with more than 20 subdirectories adds nothing, while its siblings are still
        // counted.
        var z = 0
        for (documentFile in listFiles) {
            if (documentFile.isDirectory) {
                z++
            }
        }
        // directories with more than 20 subdirectories are not counted
        if (z > 20) {
            return
        }
        for (documentFile in listFiles) {
            if (documentFile.isFile) {
                consumer.accept(documentFile.length())
            } else {
                collectFileSizes(context, documentFile.uri, consumer)
            }
        }
    }

    private class ResultCollector(val scanner: TreeUriScanner, val context: Context, val packageDocs: Map<String, List<RecordEntry>>, val results: MutableList<MediaItem2>) : Consumer<MediaItem2> {

        /**
         * Appends to the same list that scanCaches later searches by id.
         */
        override fun accept(mediaItem: MediaItem2) {
            results.add(mediaItem)
        }
    }

    private class SizeAccumulator internal constructor(val mediaItem2: MediaItem2) : Consumer<Long> {
        override fun accept(s: Long) {
            // Starts from the default endMs of a new MediaItem2 and grows by each file length, so
            // the value is a byte total rather than a time.
            mediaItem2.endMs += s
        }
    }

    companion object {
        init {
            PageBinding.decode(byteArrayOf(), 133)
        }
    }
}
