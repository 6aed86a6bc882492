/*
 * Persists string values as one UTF-8 file per key, inside a directory under the app's files
 * directory. getEntry hands out Entry objects from a 16-slot LRU cache and creates that directory
 * on a cache miss. load reads through an entry and save writes through it, each locking on that
 * entry. A missing file makes read throw, and load turns that failure into NoSuchElementException.
 */
package app.ads.listeners

import android.content.Context
import android.util.LruCache
import app.support.text.codec.strings.StringDecoder
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException
import lib.text.TextDecoder
import okio.buffer
import okio.sink
import okio.source

class FileCache(context: Context) : StringStore {
    // One stored value per key, kept in a file that is resolved on first use
    class Entry(@JvmField val file: File, @JvmField val key: String) {
        @Synchronized
        fun read(): String {
            if (!getFile().exists()) {
                throw IOException(TextDecoder.decode(ByteArray(0), 45) + key + "]")
            }

            // A zero-length file, or one whose content reads back empty, yields an empty string.
            return if (getFile().length() > 0) {
                getFile().source().buffer().use { it.readUtf8() }.takeUnless { it.isEmpty() } ?: ""
            } else ""
        }

        private val lazyFile by lazy { File(file, key) }

        fun getFile() = lazyFile
    }

    override fun load(key: String): String {
        return try {
            getEntry(key).read()
        } catch (e: Exception) {
            throw NoSuchElementException(TextDecoder.decode(ByteArray(0), 148))
        }
    }

    override fun save(key: String, value: String) {
        getEntry(key).apply {
            synchronized(this) {
                if (!getFile().exists()) {
                    getFile().createNewFile()
                }
                // The sink replaces any earlier content rather than appending to it.
                getFile().sink().buffer().use { it.writeUtf8(value) }
            }
        }
    }

    fun getEntry(key: String) = synchronized(entryCache) {
        entryCache.get(key) ?: run {
            val file = File(
                context.filesDir,
                StringDecoder.decode(ByteArray(0), 192)
            )
            if (!file.exists()) {
                file.mkdirs()
            }
            val entry = Entry(file, key)
            entryCache.put(key, entry)
            entry
        }
    }

    val context = context.applicationContext

    /**
     * Holds at most 16 entries; an evicted key simply gets a new Entry on its next lookup.
     */
    val entryCache = LruCache<String, Entry>(16)
}
