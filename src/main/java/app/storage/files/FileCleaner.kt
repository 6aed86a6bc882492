/*
 * Passes file deletion and byte-size formatting on to helper objects.
 */
package app.storage.files

import app.util.format.SizeFormatter

object FileCleaner {

    fun delete(path: String): Boolean = FileUtils2.delete(path)

    fun formatSize(bytes: Long): String = SizeFormatter.format(bytes)
}
