/*
 * Reads and writes a whole file's text by path, catching stream exceptions and reporting failure
 * as null or false. The reader first tries File.exists, then CacheFiles.toFileOrNull, and on
 * Android Q and later tries opening the path as a content URI through the Application's resolver,
 * so AppContext.application must be assigned before any non-empty read. Both methods call
 * PrefKeyNameProvider with values from StringDecryptor and StringDecoder before their checks.
 */
package app.storage.files

import android.net.Uri
import android.os.Build
import app.security.strings.decoding.StringDecryptor
import guard.strings.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

object FileUtils {
    init {
        StringDecryptor.decrypt(byteArrayOf(), 64)
    }

    /**
     * 从文件读取文本
     *
     * @param filePath 文件完整路径
     * @return 读取的文本内容 没有读取成功返回null
     */
    @JvmStatic
    fun readFileText(filePath: String): String? {
        PrefKeyNameProvider.i(
            StringDecryptor.decrypt(byteArrayOf(), 157),
            StringDecoder.decode(byteArrayOf(), 205) + filePath
        )

        // An empty path returns null before any file system access; a path of only spaces is not
        // caught here.
        if (filePath.length == 0) {
            PrefKeyNameProvider.d(
                StringDecryptor.decrypt(byteArrayOf(), 93),
                StringDecryptor.decrypt(byteArrayOf(), 193)
            )
            return null
        }

        val file = File(filePath)
        // Fetched before the existence checks because the content URI probe needs its resolver;
        // this throws if AppContext was never assigned.
        val context = AppContext.getContext()

        var fileExists = file.exists()
        if (!fileExists) {
            val absolutePath = file.absolutePath
            // CacheFiles is the second check when File.exists fails; a null result skips every
            // further check, so the path counts as missing.
            val fs = CacheFiles.toFileOrNull(absolutePath)
            if (fs != null) {
                if (fs.exists()) {
                    fileExists = true
                } else {
                    // Android Q 及以上，路径可能是 content URI
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            val uri = Uri.parse(absolutePath)
                            // Opening a descriptor only proves the URI is reachable; it is closed
                            // at once, and even a failed close still counts as existing.
                            val afd = context.contentResolver.openAssetFileDescriptor(
                                uri,
                                StringDecoder.decode(byteArrayOf(), 144)
                            )
                            if (afd != null) {
                                try {
                                    afd.close()
                                    fileExists = true
                                } catch (e: IOException) {
                                    fileExists = true
                                }
                            }
                        } catch (e: FileNotFoundException) {
                            // The resolver could not open the URI, so the path stays missing.
                            fileExists = false
                        }
                    }
                }
            }
        }

        if (!fileExists) {
            PrefKeyNameProvider.d(
                StringDecryptor.decrypt(byteArrayOf(), 155),
                StringDecoder.decode(byteArrayOf(), 159)
            )
            return null
        }

        var instream: FileInputStream? = null

        try {
            instream = FileInputStream(file)
            // Sized from available() and filled by a single read call whose returned count is
            // ignored.
            val buffer = ByteArray(instream.available())
            @Suppress("RESULT_OF_METHOD_IGNORED")
            instream.read(buffer)
            return String(buffer, Charset.forName(StringDecryptor.decrypt(byteArrayOf(), 209)))
        } catch (e: Exception) {
            // Any failure while opening, reading or decoding lands here and the method falls
            // through to return null.
            e.printStackTrace()
        } finally {
            // Runs whether the read succeeded or threw; a close failure is only printed and does
            // not change the result.
            if (null != instream) {
                try {
                    instream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return null
    }

    /**
     * 将文本写入文件
     *
     * @param filePath 写入的文件地址
     * @param text 将要写的数据
     * @return 是否写入成功
     */
    @JvmStatic
    fun writeFileText(filePath: String, text: String): Boolean {
        PrefKeyNameProvider.i(
            StringDecryptor.decrypt(byteArrayOf(), 56),
            StringDecoder.decode(byteArrayOf(), 122) + filePath
        )

        // An empty path returns false without touching the file system.
        if (filePath.length == 0) {
            PrefKeyNameProvider.d(
                StringDecryptor.decrypt(byteArrayOf(), 221),
                StringDecoder.decode(byteArrayOf(), 102)
            )
            return false
        }

        val file = File(filePath)
        var instream: FileOutputStream? = null

        try {
            // A missing file gets its parent directories first; the results of mkdirs and
            // createNewFile are ignored, so a failure shows up only when the stream opens.
            if (!file.exists()) {
                val parent = file.parentFile
                parent?.mkdirs()
                file.createNewFile()
            }
            // append is false, so existing content is truncated and an empty text leaves a
            // zero-length file.
            instream = FileOutputStream(file, false)
            val buffer = text.toByteArray(Charsets.UTF_8)
            instream.write(buffer)
        } catch (e: Exception) {
            e.printStackTrace()
            // The finally block still runs after this return, so the stream is closed before false
            // reaches the caller.
            return false
        } finally {
            if (null != instream) {
                try {
                    instream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // A close failure in finally is only printed, so true can still be returned.
        return true
    }
}
