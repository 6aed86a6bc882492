/*
 * Path and file helpers that turn strings into File objects, build an external-storage path and a
 * folder-path string from fixed decoded segments, sum directory sizes, and delete files or
 * directory trees. delete(String) goes through toFile, and delete(File) hands directories to
 * deleteRecursively, which empties children depth-first before removing the directory itself. The
 * methods share no state and work only on their arguments and the file system.
 */
package app.storage.files

import android.os.Environment
import app.log.text.LogMessages
import app.text.cipher.impl.StringCipher
import java.io.File
import support.text.StringDecoder

object FileUtils2 {
    fun toFile(filePath: String?): File? {
        // Null and empty paths both give null, which delete(File) then reports as false.
        return if (filePath != null && filePath.length > 0) File(filePath) else null
    }

    fun getExternalStoragePath(): String {
        var extPath = ""
        // The path is read only when the storage state equals the decoded string; otherwise the
        // empty string is returned, which StorageDirs treats as having no external storage.
        if (Environment.getExternalStorageState() == StringDecoder.decode(byteArrayOf(), 196)) {
            extPath = Environment.getExternalStorageDirectory().getAbsolutePath()
        }
        return extPath
    }

    fun getFolderPath(path: String): String {
        val sb = StringBuilder()
        sb.append(StringCipher.decode(byteArrayOf(), 134)).append(File.separatorChar)
        sb.append(StringCipher.decode(byteArrayOf(), 19)).append(File.separatorChar)
        sb.append(path).append(File.separatorChar)
        return LogMessages.appendDecodedOnlyReturn(byteArrayOf(), 53, sb)
    }

    fun folderSize(directory: File): Long {
        var length: Long = 0
        if (directory.exists() && directory.isDirectory()) {
            val files = directory.listFiles()

            // listFiles can return null, so such a directory counts as zero bytes. For example, a
            // folder with a 10-byte file and a subfolder holding a 5-byte file gives 15.
            if (files != null && files.isNotEmpty())
                for (file in files)
                    length += if (file.isDirectory()) folderSize(file)
                              else file.length()
        }
        return length
    }

    fun delete(filePath: String?): Boolean {
        return delete(toFile(filePath))
    }

    fun deleteRecursively(file: File): Boolean {
        // A missing target counts as already deleted.
        if (!file.exists()) {
            return true
        }

        // A plain file returns false here; delete(File) sends files to its own branch instead.
        if (!file.isDirectory()) {
            return false
        }

        val files = file.listFiles()
        if (files != null && files.isNotEmpty()) {
            // Empty the directory
            for (listFile in files) {
                if (listFile.isFile()) {
                    // Deletion stops at the first failure, leaving earlier children removed and
                    // the rest in place.
                    if (!listFile.delete()) {
                        return false
                    }
                } else if (listFile.isDirectory()) {
                    // Recursive call
                    if (!deleteRecursively(listFile)) {
                        return false
                    }
                }
            }
        }
        // All files deleted - delete directory:
        return file.delete()
    }

    fun delete(file: File?): Boolean {
        // sanity check
        if (file == null) {
            return false
        }

        // A nonexistent path is not a directory, so it falls to the else branch and returns true.
        if (file.isDirectory()) {
            return deleteRecursively(file)
        } else {
            if (!file.exists()) {
                return true
            }

            if (file.isFile()) {
                return file.delete()
            }
        }
        // Reached for existing entries that are neither a directory nor a regular file.
        return false
    }
}
