/*
 * Decides whether a sync may run, using counters and timestamps kept in a key-value store: a
 * page-window check, an elapsed-time check, a per-day frequency cap and a staleness test against
 * the last app launch. SyncSource gets its settings from one key string, and SyncStore persists
 * state. The abstract store maps each call onto one of four KvStore keys. Unless dryRun is set,
 * checkWindow and checkElapsed increment the counters they read, so each call counts.
 * checkFrequency reads the daily entry that fetchCount increments.
 */
package app.beacon

import app.cache.room.KvEntry
import app.data.local.core.cache.room.kv.KvStore
import app.base.lib.common.log.xlog.Loggers.DebugLogger
import app.analytics.throttle.AppProxy
import app.config.online.SessionManager
import app.util.format.builder.TextAppender
import app.util.text.codec.bytes.ByteStringDecoder
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingle
import strings.codec.StringDecoder

class SyncScheduler(
    private val source: SyncSource,
    private val store: SyncStore,
    private val logger: DebugLogger
) {

    /**
     * Settings for the checks. AbstractSyncSource derives the range and URL from getKey, so a key
     * such as "10#3" or "60" sets both the limits and which check runs.
     */
    interface SyncSource {
        fun getKey(): String
        fun getLimit(): Int
        fun getRange(): Pair<Int, Int>
        fun getMaxAgeSeconds(): Long
        fun getUrl(): String
    }

    /**
     * Despite their names, storePage and fetchPage write the given index as a counter and return
     * it, while countPages and nextPageIndex read those counters back.
     */
    interface SyncStore {
        suspend fun nextPageIndex(): Int
        suspend fun storePage(index: Int): Int
        suspend fun countPages(): Int
        suspend fun fetchPage(index: Int): Int
        suspend fun readLastSync(lastMs: Long): Long
        fun getBaseUrl(): String
        suspend fun readSyncAge(): Long
    }

    abstract class AbstractSyncSource : SyncSource {
        private val state = SyncSourceState()

        /**
         * Falls back to 60 seconds when there is no session or secondary config, or when the
         * config gives no value.
         */
        override fun getMaxAgeSeconds(): Long {
            val config = SessionManager.session
            val cCache = config?.secondaryConfig?.getCacheSeconds() ?: 60L
            return cCache
        }

        override fun getUrl(): String {
            val k = getKey()
            // The mode is cached for the last key seen.
            if (state.key == k) {
                return state.url
            }
            var v = StringDecoder.decode(byteArrayOf(), 5)
            // A key containing '#' takes this branch and is cached before the numeric test below
            // is reached.
            if (k.indexOf('#') != -1) {
                val tagged = StringDecoder.decode(byteArrayOf(), 99)
                state.key = k
                state.url = tagged
                return tagged
            }
            // Only a positive whole number such as "60" is cached. "0", "-5" or text return v
            // uncached, so it is computed again on the next call.
            val number = k.toLongOrNull()
            if (number != null && number > 0L) {
                v = ByteStringDecoder.decode(byteArrayOf(), 32)
                state.key = k
                state.url = v
            }
            return v
        }

        override fun getRange(): Pair<Int, Int> {
            val k = getKey()
            // "10#3" yields (10, 3). A part that is not an Int becomes 0, so "5#x" yields (5, 0).
            // A key without '#' yields (0, 0), and any parts after the second are ignored.
            val n = if (k.isNotEmpty()) k.split('#') else null
            val result = if (n != null && n.size >= 2) {
                val s1 = n[0].toIntOrNull() ?: 0
                val s2 = n[1].toIntOrNull() ?: 0
                s1 to s2
            } else {
                0 to 0
            }
            return result
        }

        private class SyncSourceState {
            var key: String = ""
            var url: String = StringDecoder.decode(byteArrayOf(), 234)
        }
    }

    /**
     * Each call returns 0 without touching KvStore when its key is null or empty. countPages and
     * storePage share getCacheDir, nextPageIndex and fetchPage share getPageKey, and readSyncAge
     * and readLastSync share getSourceId.
     */
    abstract class AbstractSyncStore : SyncStore {
        override suspend fun countPages(): Int {
            val key = getCacheDir()
            val r = if (key.isNullOrEmpty()) 0 else KvStore.getInt(getCacheDir(), 0)
            return r
        }

        override suspend fun fetchPage(index: Int): Int {
            val key = getPageKey()
            val r = if (key.isNullOrEmpty()) 0 else run {
                KvStore.async().putInt(getPageKey(), index).await()
                index
            }
            return r
        }

        override suspend fun readSyncAge(): Long {
            val key = getSourceId()
            val r = if (key.isNullOrEmpty()) 0L else {
                KvStore.async()
                    .getLong(getSourceId(), 0L)
                    .await()
            }
            return r
        }

        override suspend fun storePage(index: Int): Int {
            val key = getCacheDir()
            val r = if (key.isNullOrEmpty()) 0 else {
                KvStore.putInt(getCacheDir(), index)
                index
            }
            return r
        }

        override suspend fun nextPageIndex(): Int {
            val key = getPageKey()
            val r = if (key.isNullOrEmpty()) 0 else KvStore.getInt(getPageKey(), 0)
            return r
        }

        override suspend fun readLastSync(lastMs: Long): Long {
            val key = getSourceId()
            val r = if (key.isNullOrEmpty()) 0L else {
                // A positive lastMs is stored as given, while zero or less means now. Either way
                // the stored value is returned, so readLastSync(0L) at time T stores and returns
                // T.
                val ms = if (lastMs > 0L) lastMs else System.currentTimeMillis()
                KvStore.async().putLong(getSourceId(), ms).await()
                ms
            }
            return r
        }

        /**
         * The user id is the KvStore key for the daily counter that checkFrequency and fetchCount
         * use.
         */
        override fun getBaseUrl(): String {
            return getUserId()
        }

        protected abstract fun getCacheDir(): String
        protected abstract fun getPageKey(): String
        protected abstract fun getUserId(): String
        protected abstract fun getSourceId(): String
    }

    /**
     * Passes when the cache-dir counter has reached the range minimum and the page counter is a
     * multiple of max + 1. Both counters are read before they are incremented, so the tests see
     * the values from before this call.
     */
    suspend fun checkWindow(dryRun: Boolean): Boolean {
        val (min, max) = source.getRange()

        val pageCount = store.countPages()
        if (!dryRun) {
            store.storePage(pageCount + 1)
        }

        val pending = store.nextPageIndex()

        val builder = StringBuilder()
        builder.append(min)
        TextAppender.appendLabeledValue(byteArrayOf(), 255, builder, max)
        TextAppender.appendLabeledValue(byteArrayOf(), 202, builder, pageCount)
        logger.info(builder.append(StringDecoder.decode(byteArrayOf(), 214)).append(pending).append(']').toString())

        // Example: with the range "2#3", a pageCount of 1 fails here and a pageCount of 2
        // continues.
        val passed = pageCount >= min

        if (!passed) {
            // Decode the label bytes in place.
            val labelBytes = byteArrayOf()
            for (i in labelBytes.size - 1 downTo 1) {
                labelBytes[i] = (labelBytes[i].toInt() xor labelBytes[i - 1].toInt()).toByte()
            }
            labelBytes[0] = (108 xor labelBytes[0].toInt()).toByte()
            logger.warn("${String(labelBytes, Charsets.UTF_8)} $min:$pageCount")
            return false
        }

        if (!dryRun) {
            store.fetchPage(pending + 1)
        }

        // With max 3, pending 4 passes (4 % 4 == 0) and pending 5 fails. A max of 0 or less turns
        // this test off. Because pending rises by one on each call that is not a dry run, one call
        // in max + 1 passes.
        val ok = max <= 0 || pending % (max + 1) == 0
        if (!ok) {
            val labelBytes = byteArrayOf()
            for (i in labelBytes.size - 1 downTo 1) {
                labelBytes[i] = (labelBytes[i].toInt() xor labelBytes[i - 1].toInt()).toByte()
            }
            labelBytes[0] = (119 xor labelBytes[0].toInt()).toByte()
            logger.warn("${String(labelBytes, Charsets.UTF_8)} $max:$pending")
        }

        return ok
    }

    /**
     * Returns false only when the stored count is above the limit and the stored timestamp falls
     * on the current day of year. A limit of 0 or less, or an empty user key, always allows the
     * sync.
     */
    suspend fun checkFrequency(): Boolean {
        val n = source.getLimit()

        if (n <= 0) {
            return true
        }

        val base = store.getBaseUrl()
        if (base.isNullOrEmpty()) {
            return true
        }

        val prev = KvStore.async().getEntry(base).defaultIfEmpty(KvEntry("")).await()

        val seen = prev.timestamp

        // The count is used only when lastUpdated is set. Otherwise it is 0, which can never
        // exceed the positive limit.
        val count = if (prev.lastUpdated != 0L) prev.count else 0

        // The test is strictly greater than, so with a limit of 3 the counts 0 to 3 pass and only
        // 4 or more go on to the day check.
        val pastLimit = count > n
        // A timestamp under 1000 ms is treated as never recorded, and the cap is not applied.
        val tooEarly = seen < 1000L

        if (!pastLimit) {
            val labelBytes = byteArrayOf()
            for (i in 19 downTo 1) {
                labelBytes[i] = (labelBytes[i].toInt() xor labelBytes[i - 1].toInt()).toByte()
            }
            labelBytes[0] = (labelBytes[0].toInt() xor 53).toByte()
            logger.info("${String(labelBytes, Charsets.UTF_8)} $count${StringDecoder.decode(byteArrayOf(), 27)}$n")
            return true
        }

        if (tooEarly) {
            return true
        }

        val now = Calendar.getInstance()
        val prevDay = Calendar.getInstance()
        now.timeInMillis = System.currentTimeMillis()
        prevDay.timeInMillis = seen

        val sameDay =
            now[Calendar.DAY_OF_YEAR] == prevDay[Calendar.DAY_OF_YEAR]

        if (sameDay) {
            val labelBytes = byteArrayOf()
            for (i in 19 downTo 1) {
                labelBytes[i] = (labelBytes[i].toInt() xor labelBytes[i - 1].toInt()).toByte()
            }
            labelBytes[0] = (labelBytes[0].toInt() xor 53).toByte()
            logger.info("${String(labelBytes, Charsets.UTF_8)} $count${StringDecoder.decode(byteArrayOf(), 31)}$n")
            return false
        }

        // A new day started: reset the counter in the background.
        GlobalScope.launch {
            // This runs in GlobalScope, so the function has already returned true and nothing
            // waits for the write.
            KvStore.async()
                .putInt(base, 0)
                .await()
            val labelBytes = byteArrayOf()
            for (i in 15 downTo 1) {
                labelBytes[i] = (labelBytes[i].toInt() xor labelBytes[i - 1].toInt()).toByte()
            }
            labelBytes[0] = (122 xor labelBytes[0].toInt()).toByte()
            logger.info(String(labelBytes, Charsets.UTF_8))
        }

        return true
    }

    /**
     * Returns true when the last app launch is more than getMaxAgeSeconds ago, or when that limit
     * is 0 or less.
     */
    suspend fun checkStaleness(): Boolean {
        val maxAge = source.getMaxAgeSeconds()

        if (maxAge <= 0L) {
            val labelBytes = byteArrayOf()
            for (i in labelBytes.size - 1 downTo 1) {
                labelBytes[i] = (labelBytes[i].toInt() xor labelBytes[i - 1].toInt()).toByte()
            }
            labelBytes[0] = (49 xor labelBytes[0].toInt()).toByte()
            logger.debug(String(labelBytes, Charsets.UTF_8))
            return true
        }

        // onErrorReturnItem turns any error from the launch-time source into true, so a failure
        // counts as stale.
        return AppProxy.getLastLaunchTime()
            .map { launchMs ->
                val now = System.currentTimeMillis()
                // abs keeps a launch time that lies ahead of the clock from giving a negative age.
                // Example: with maxAge 60, a launch 90 s ago gives 90 > 60, so expired is true.
                val ageSeconds = abs(now - launchMs) / 1000L
                val expired = ageSeconds > maxAge
                if (!expired) {
                    logger.debug(
                        "${StringDecoder.decode(byteArrayOf(), 203)}$maxAge" +
                            "${ByteStringDecoder.decode(byteArrayOf(), 82)}$ageSeconds"
                    )
                }
                expired
            }
            .onErrorReturnItem(true)
            .awaitSingle()
    }

    /**
     * Passes once the key's number of seconds has elapsed since the stored sync time. On a pass
     * outside a dry run, it increments the page counter and records now as the new sync time.
     */
    suspend fun checkElapsed(dryRun: Boolean): Boolean {
        val number = source.getKey().toLongOrNull() ?: 0L
        // A non-numeric key gives 0, so maxAgeMs is 0 and the fresh test below never holds.
        val maxAgeMs = number * 1000L
        val pageCount = store.countPages()
        if (!dryRun) {
            // The cache-dir counter is incremented even on the path that later returns false.
            store.storePage(pageCount + 1)
        }

        val lastMs = store.readSyncAge()
        val ageMs = abs(System.currentTimeMillis() - lastMs)
        // Example: key "60" gives 60000 ms. A sync stored 30 s ago is fresh and returns false,
        // while one stored 70 s ago passes.
        val fresh = ageMs < maxAgeMs

        if (fresh) {
            val labelBytes = byteArrayOf()
            for (i in labelBytes.size - 1 downTo 1) {
                labelBytes[i] = (labelBytes[i].toInt() xor labelBytes[i - 1].toInt()).toByte()
            }
            labelBytes[0] = (152 xor labelBytes[0].toInt()).toByte()
            logger.warn(
                "${String(labelBytes, Charsets.UTF_8)}${StringDecoder.decode(byteArrayOf(), 188)}$ageMs" +
                    "${ByteStringDecoder.decode(byteArrayOf(), 41)}$maxAgeMs]"
            )
            return false
        }

        val pending = store.nextPageIndex()
        if (!dryRun) {
            store.fetchPage(pending + 1)
        }
        if (!dryRun) {
            // Passing 0 stores the current time, which restarts the interval for the next call.
            store.readLastSync(0L)
        }

        val labelBytes = byteArrayOf()
        for (i in labelBytes.size - 1 downTo 1) {
            labelBytes[i] = (labelBytes[i].toInt() xor labelBytes[i - 1].toInt()).toByte()
        }
        labelBytes[0] = (labelBytes[0].toInt() xor 180).toByte()
        val builder = StringBuilder()
        builder.append(String(labelBytes, Charsets.UTF_8))
        builder.append(StringDecoder.decode(byteArrayOf(), 253))
        builder.append(ageMs)
        builder.append(StringDecoder.decode(byteArrayOf(), 54))
        builder.append(maxAgeMs)
        TextAppender.appendLabeledCount(byteArrayOf(), 235, builder, pageCount)
        logger.info(
            builder.append(StringDecoder.decode(byteArrayOf(), 189)).append(pending).append(']').toString()
        )

        return true
    }

    /**
     * Increments the counter under the user key that checkFrequency compares with its limit. A dry
     * run neither reads nor writes it.
     */
    suspend fun fetchCount(dryRun: Boolean) {
        val s = store.getBaseUrl()
        val base = s
        val prior = if (dryRun) 0 else KvStore.async().getInt(base, 0).await()
        if (!dryRun) {
            KvStore.async().putInt(base, prior + 1).await()
        }
    }

    /**
     * getUrl's result depends on whether the key contains '#', is a positive number, or neither,
     * so the key's shape decides whether checkElapsed or checkWindow runs.
     */
    suspend fun runCheck(dryRun: Boolean): Boolean {
        val u = source.getUrl()

        return if (u == StringDecoder.decode(byteArrayOf(), 19)) {
            checkElapsed(dryRun)
        } else {
            checkWindow(dryRun)
        }
    }
}
