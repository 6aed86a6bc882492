/*
 * File helpers for a hex digest of a string, the app's cache directory, and deletion of single
 * files or whole directory trees. The digest algorithm name and the prefix for short hex values
 * come from StringDecoder. delete(String) turns a path into a File and goes through delete(File),
 * which passes directories on to deleteRecursively.
 */
package app.storage.files

import android.content.Context
import guard.strings.StringDecoder
import shared.tables.ByteTable
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object CacheFiles {
    fun md5(_string: String): String {
        // Empty input is returned as is, without hashing.
        if (_string.isEmpty()) {
            return _string
        }

        // Holds the input until hashing succeeds, so any caught exception makes the method return
        // the original string.
        var out = _string
        try {
            val md5 = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 73))
            val bytes = md5.digest(_string.toByteArray(Charsets.UTF_8))
            val hexstr = StringBuffer()
            for (b in bytes) {
                val table = ByteTable.DATA
                // Masking with 0xFF maps bytes to 0..255, so byte -1 becomes "ff" rather than
                // "ffffffff".
                var shex = Integer.toHexString(b.toInt() and 0xFF)
                // One-digit results, from bytes 0 to 15, get a StringDecoder prefix before they
                // are appended.
                if (shex.length == 1) {
                    shex = StringDecoder.decode(byteArrayOf(), 192) + shex
                }
                hexstr.append(shex)
            }
            out = hexstr.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return out
    }

    /**
     * 获取文件缓存目录地址
     */
    fun getCacheDirectory(context: Context): File {
        // External cache is null when shared storage is unavailable; the internal cacheDir is used
        // then.
        var appCacheDir = context.externalCacheDir
        if (null == appCacheDir) {
            appCacheDir = context.cacheDir
        }

        return appCacheDir
    }

    fun toFileOrNull(filePath: String?): File? {
        // Null and empty paths both give null, never a File.
        return if (null !== filePath && filePath.isNotEmpty()) {
            File(filePath)
        } else {
            null
        }
    }

    fun delete(file: File?): Boolean {
        if (null === file) {
            return false
        }

        // A missing path counts as deleted, and an existing non-directory succeeds only if it is a
        // regular file that delete removes.
        if (file.isDirectory) {
            return deleteRecursively(file)
        } else if ((!file.exists()) || (file.isFile && file.delete())) {
            return true
        } else {
            return false;
        }
    }

    fun delete(imgLocalPath: String?): Boolean {
        return delete(toFileOrNull(imgLocalPath))
    }

    fun deleteRecursively(file: File): Boolean {
        // A missing path counts as deleted, while an existing non-directory returns false.
        if (!file.exists()) {
            return true
        }

        if (!file.isDirectory) {
            return false
        }

        val files = file.listFiles()
        // A null listing, when the directory cannot be read, skips straight to the final delete,
        // which fails if the directory still has entries.
        if ((null != files) && (files.isNotEmpty())) {
            // Stops at the first failure and returns false, and entries already removed stay gone;
            // entries that are neither files nor directories are skipped.
            for (f in files) {
                if (f.isFile) {
                    if (!f.delete()) {
                        return false
                    }
                } else if (f.isDirectory) {
                    if (!deleteRecursively(f)) {
                        return false
                    }
                }
            }
        }

        return file.delete()
    }
}
