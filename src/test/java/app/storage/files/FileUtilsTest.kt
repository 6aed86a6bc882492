/*
 * Checks that writing a file reports false when its parent path is an ordinary file.
 */
package app.storage.files

import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileUtilsTest {

    @Test
    fun writingWhereNoFolderCanBeMadeReportsFalse() {
        val plainFile = File.createTempFile("cache", ".txt")

        // The parent is the temp file itself, so no folder can be made there.
        assertFalse(FileUtils.writeFileText(File(plainFile, "history.json").path, "[]"))
    }
}
