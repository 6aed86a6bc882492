package app.requestid

import android.content.Intent
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import lib.base.core.common.util.log.Logger as Logger2
import app.strings.StringDecoder
import support.text.TextDecoder

/**
 * Generates request IDs and keeps track of recently seen ones to detect duplicates.
 */
object RequestIdTracker {

    private val maxRecent = 10
    private val idCounter by lazy { AtomicInteger((System.currentTimeMillis() % 65535).toInt()) }
    private val recentIds = LinkedList<String>()
    private val recentSet = HashSet<String>(32)

    init {
        // Decoded once at class initialization; the results are not used.
        StringDecoder.decode(byteArrayOf(), 216)
        StringDecoder.decode(byteArrayOf(), 141)
    }

    /**
     * Generates a new request ID and attaches it to the intent.
     *
     * @return the generated request ID
     */
    fun generateId(intent: Intent): String {
        return idCounter.incrementAndGet().toString().apply {
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 242), this)
        }
    }

    /**
     * Reads the request ID from the intent and records it if it was not seen before.
     *
     * @param intent the intent carrying the request ID
     * @return the request ID if it is new, an empty string if it is a duplicate,
     * or a fallback value if the intent carries no ID
     */
    fun recordId(intent: Intent): String {
        val requestId = intent
            .getStringExtra(TextDecoder.decode(byteArrayOf(), 76))
            .orEmpty()

        if (requestId.isEmpty()) {
            return TextDecoder.decode(byteArrayOf(), 61)
        }

        var isNewId = false
        requestId.takeIf(String::isNotEmpty)?.let {
            isNewId = !recentSet.contains(requestId)
            Logger2.tagged(StringDecoder.decode(byteArrayOf(), 123))
                .log(StringDecoder.decode(byteArrayOf(), 223) + isNewId +
                    StringDecoder.decode(byteArrayOf(), 240) + requestId)
        }

        if (!isNewId)
            return ""

        requestId.takeIf(String::isNotEmpty)?.let {
            synchronized(recentSet) {
                recentIds.addFirst(requestId)
                recentSet.add(requestId)
            }
            Logger2.tagged(StringDecoder.decode(byteArrayOf(), 123)).log(
                TextDecoder.decode(byteArrayOf(), 18) + requestId
            )
            if (recentIds.size > maxRecent) {
                synchronized(recentSet) {
                    while (recentIds.size > maxRecent) {
                        recentIds.pollLast()?.let { recentSet.remove(it) }
                    }
                }
            }
        }
        return requestId
    }
}
