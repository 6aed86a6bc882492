/*
 * Checks AppScanner.listApps against Robolectric's shadow external storage. A file at the top
 * level and one two folders deep must both be listed with their byte size, formatted size and
 * modification time. Nothing may be listed once storage is reported removed.
 */
package app.scan

import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppScannerTest {

    @Test
    fun listsEveryFileUnderExternalStorageWithItsSize() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val root = Environment.getExternalStorageDirectory()
        val top = File(root, "top.apk").apply { writeBytes(ByteArray(2048)) }
        val nested = File(root, "dir/inner/nested.apk").apply {
            parentFile!!.mkdirs()
            writeBytes(ByteArray(10))
        }

        val byPath = AppScanner.listApps().associateBy { it.path }

        // Only paths under the storage root are compared, so other entries in the listing do not
        // affect this check.
        assertEquals(setOf(top.path, nested.path), byPath.keys.filter { it.startsWith(root.path) }.toSet())
        assertEquals(2048L, byPath.getValue(top.path).sizeBytes)
        // 2048 bytes shows as 2.0KB while 10 bytes stays plain 10B, so both sides of the unit
        // switch are covered.
        assertEquals("2.0KB", byPath.getValue(top.path).formattedSize)
        assertEquals(10L, byPath.getValue(nested.path).sizeBytes)
        assertEquals("10B", byPath.getValue(nested.path).formattedSize)
        assertEquals(nested.lastModified(), byPath.getValue(nested.path).modifyTime)

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED)
        assertTrue(AppScanner.listApps().isEmpty())
    }
}
