/*
 * Checks that CacheScanner sums each package's rule paths into one MenuItem. It also checks that
 * FileCleanupTask deletes that item's tracks, whether they are plain files or documents through a
 * content provider.
 */
package app.cache.scan

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import app.cache.task.impl.FileCleanupTask
import app.model2.RecordEntry
import app.ui.model.MediaTrack
import app.ui.model.MenuItem
import io.reactivex.rxjava3.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CacheScannerTest {

    @Test
    fun scanSumsRuleDirectoriesPerPackageAndCleanupDeletesThem() {
        // FileUtils2 compares the storage state with a hidden string, which stays undecoded (empty)
        ShadowEnvironment.setExternalStorageState("")
        // Laid out under Robolectric's external storage: 300 and 200 bytes in the cache directory,
        // 25 in the log file.
        val root = Environment.getExternalStorageDirectory()
        val cacheDir = File(root, "Android/demo/cache")
        File(cacheDir, "a.tmp").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(300)) }
        File(cacheDir, "sub/b.tmp").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(200)) }
        val logFile = File(root, "demo.log").apply { writeBytes(ByteArray(25)) }

        // Three rules for one package: a directory, a rule whose file-name field names demo.log,
        // and a directory that does not exist.
        val rules = mapOf(
            "com.example.demo" to listOf(
                RecordEntry(1L, "com.example.demo", "Demo cache", 0, 0, "", "Android/demo/cache", "", 1),
                RecordEntry(2L, "com.example.demo", "Demo log", 0, 0, "", "unused", "demo.log", 1),
                RecordEntry(3L, "com.example.demo", "Missing", 0, 0, "", "Android/none", "", 1)
            )
        )
        val results = mutableListOf<MenuItem>()
        // Type 7 is passed through to item.type; the consumer gets one item per package.
        CacheScanner().scanCaches(rules, 7, Consumer { results.add(it) })

        // One package gives one item, titled from its first rule.
        assertEquals(1, results.size)
        val item = results[0]
        assertEquals("Demo cache", item.title)
        assertEquals("com.example.demo", item.subtitle)
        assertEquals(7, item.type)
        // 300 + 200 + 25 = 525.
        assertEquals(525L, item.duration)
        val tracks = item.tracks!!
        // The second rule is tracked as its log file, not its "unused" directory. The missing
        // directory yields no track.
        assertEquals(listOf(cacheDir.path, logFile.path), tracks.map { it.path })
        // The directory's 500 is the recursive sum of its two files.
        assertEquals(listOf(500L, 25L), tracks.map { it.size })

        assertTrue(FileCleanupTask("com.example.demo", "").deleteFiles(item))
        // The cache directory is deleted with its subfolder.
        assertFalse(cacheDir.exists())
        assertFalse(logFile.exists())
    }

    @Test
    fun cleanupDeletesDocumentTracksThroughTheirProvider() {
        val provider = Robolectric.buildContentProvider(DocumentRecorder::class.java)
            .create("com.example.docs").get()
        val doc = DocumentsContract.buildDocumentUri("com.example.docs", "cache/a.tmp")
        // A track carrying a document uri instead of a file on disk.
        val item = MenuItem(tracks = listOf(MediaTrack(path = "Demo cache", uri = doc)))

        assertTrue(FileCleanupTask("com.example.demo", "").deleteFiles(item))
        // The provider saw exactly the track's uri.
        assertEquals(listOf(doc), provider.deleted)
    }

    /**
     * Records the uris handed to call; all other operations do nothing.
     */
    class DocumentRecorder : ContentProvider() {
        val deleted = mutableListOf<Uri?>()

        override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
            // DocumentsContract.deleteDocument hands the document's uri over in the extras
            @Suppress("DEPRECATION")
            deleted.add(extras?.getParcelable<Uri>("uri"))
            return null
        }

        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
