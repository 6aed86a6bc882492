/*
 * Fetches feed items from the Baidu content SDK, either for a given channel or for a fixed default
 * channel, and also serves fixed topic lists and a short-lived in-memory history. Both loaders run
 * on the IO dispatcher and check the active navigation state, which supplies the slot id. They
 * then build a request with a stored user id and a font size taken from settings, and suspend
 * until the listener handed to the manager resumes them. History is a companion-level map of weak
 * references, shared by every instance and used only while navigation is animating.
 */
package app.news.data.model.impl

import app.news.api.NewsDataSource
import app.dp.init.CpuAdBridge.FeedAdListener
import app.ui.navigation.NavigationState
import app.feed.model.ItemRecord
import app.feed.model.StringPair
import app.ui.model.Result2
import app.storage.files.AppContext
import app.storage.files.PreferenceStore
import app.security.crypto.strings.codec.TextCipher
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.text.StringDecoder
import common.data.prefs.settings.SettingsHolder

/**
 * The init block runs on each construction, so every new instance sets the SDK's device-ID and
 * app-list permission flags to true before any request is made.
 */
class NewsBaiduImpl : NewsDataSource {
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }
    /**
     * Each early exit returns a Result2 with code 1 and a message; a list can arrive only through
     * the listener's continuation.
     */
    override suspend fun loadNews(channel: String, count: Int): Result2<List<ItemRecord>> = withContext(Dispatchers.IO) {
        val na = NavigationState.get.getActiveState()
        if (na == null) {
            return@withContext Result2(1, StringDecoder.decode(byteArrayOf(), 247))
        }
        // Only a state that passes isKind(1) supplies a slot id; other kinds stop here, before any
        // SDK object is created.
        if (!na.isKind(1)) {
            return@withContext Result2(1, TextCipher.decode(byteArrayOf(), 55))
        }
        val slotId = na.id
        if (slotId.isEmpty()) {
            return@withContext Result2(1, StringDecoder.decode(byteArrayOf(), 129))
        }
        // 创建实例并请求广告
        val channelId: Int = channel.toIntOrNull() ?: 1022
        // Nothing in this block resumes the continuation, so the coroutine stays suspended until
        // the ContinuationConsumer wrapped in FeedAdListener resumes it.
        suspendCoroutine { continuation ->
            // 广告请求
            val am = NativeCPUManager(AppContext.getContext(), slotId, FeedAdListener(ContinuationConsumer(continuation)))
            val ra = CPUAdRequest.Builder().apply {
                setDownloadAppConfirmPolicy(1)
                // 使用用户Id
                val store = PreferenceStore
                // When the stored id is empty, a new one is made from a random UUID with the
                // decoded separator removed and cut to its first 16 characters, then written to
                // preferences.
                var userId = store.getString(TextCipher.decode(byteArrayOf(), 206))
                if (userId.isEmpty()) {
                    userId = UUID.randomUUID().toString().replace(StringDecoder.decode(byteArrayOf(), 88), "").substring(0, 16)
                    store.putValue(StringDecoder.decode(byteArrayOf(), 157), userId)
                }
                setCustomUserId(userId)
                // 字体大小
                val size = SettingsHolder.get().textScale
                // A textScale of 1 maps to LARGE and 2 maps to EXTRA_LARGE, while 0 and any other
                // value, such as 5, fall to REGULAR.
                val lts: CpuLpFontSize = when (size) {
                    1    -> CpuLpFontSize.LARGE
                    2    -> CpuLpFontSize.EXTRA_LARGE
                    0    -> CpuLpFontSize.REGULAR
                    else -> CpuLpFontSize.REGULAR
                }
                setLpFontSize(lts)
            }.build()
            am.setRequestParameter(ra)
            am.setRequestTimeoutMillis(10000)
            // The request parameters and the 10000 ms timeout are handed to the manager before
            // loadAd asks it for count items from channelId.
            am.loadAd(count, channelId, true)
        }
    } ?: Result2(1, StringDecoder.decode(byteArrayOf(), 68))

    /**
     * Follows the same path as loadNews, except that the channel comes from the second string of
     * defaultPair rather than from an argument, and it falls back to 1022 when that string is not
     * an integer.
     */
    override suspend fun loadHot(count: Int): Result2<List<ItemRecord>> = withContext(Dispatchers.IO) {
        val pair = defaultPair
        val slot = pair.second

        val na = NavigationState.get.getActiveState()
        if (na == null) {
            return@withContext Result2(1, StringDecoder.decode(byteArrayOf(), 247))
        }
        if (!na.isKind(1)) {
            return@withContext Result2(1, TextCipher.decode(byteArrayOf(), 55))
        }
        val slotId = na.id
        if (slotId.isEmpty()) {
            return@withContext Result2(1, StringDecoder.decode(byteArrayOf(), 129))
        }
        // 创建实例并请求广告
        val channelId: Int = slot.toIntOrNull() ?: 1022
        suspendCoroutine { continuation ->
            // 广告请求
            val am = NativeCPUManager(AppContext.getContext(), slotId, FeedAdListener(ContinuationConsumer(continuation)))
            val ra = CPUAdRequest.Builder().apply {
                setDownloadAppConfirmPolicy(1)
                // 使用用户Id
                val store = PreferenceStore
                var userId = store.getString(TextCipher.decode(byteArrayOf(), 206))
                if (userId.isEmpty()) {
                    userId = UUID.randomUUID().toString().replace(StringDecoder.decode(byteArrayOf(), 88), "").substring(0,16)
                    store.putValue(StringDecoder.decode(byteArrayOf(), 157), userId)
                }
                setCustomUserId(userId)
                // 字体大小
                val size = SettingsHolder.get().textScale
                val lts: CpuLpFontSize = when (size) {
                    1    -> CpuLpFontSize.LARGE
                    2    -> CpuLpFontSize.EXTRA_LARGE
                    0    -> CpuLpFontSize.REGULAR
                    else -> CpuLpFontSize.REGULAR
                }
                setLpFontSize(lts)
            }.build()
            am.setRequestParameter(ra)
            am.setRequestTimeoutMillis(10000)
            am.loadAd(count, channelId, true)
        }
    } ?: Result2(1, StringDecoder.decode(byteArrayOf(), 68))

    /**
     * Returns null when navigation is not animating, when nothing was stored for the channel, or
     * when the weakly held list has already been collected.
     */
    override suspend fun loadHistory(channel: String): List<ItemRecord>? {
        // 仅过渡动画模式浏览历史
        if (NavigationState.get.animating) {
            val list = cache[channel]
            if (list != null) {
                return list.get()
            }
        }
        return null
    }

    /**
     * Only a weak reference is stored, so the cache does not keep the list alive, and a later
     * write for the same channel replaces the earlier entry; the result is true only when a
     * non-null list was stored during animation.
     */
    override suspend fun writeHistory(channel: String, list: List<ItemRecord>?): Boolean {
        // 仅过渡动画模式浏览历史
        if (NavigationState.get.animating && list != null) {
            cache.put(channel, WeakReference(list))
            return true
        }
        return false
    }

    /**
     * Mode 0 yields 12 pairs and mode 2 yields 8, while any other mode yields an empty list that
     * is still returned with code 0.
     */
    override suspend fun loadTopics(mode: Int): Result2<List<StringPair>> {
        val list = mutableListOf<StringPair>()
        when (mode) {
            0 -> {
                list.add(StringPair(StringDecoder.decode(byteArrayOf(), 145), StringDecoder.decode(byteArrayOf(), 193)))
                list.add(StringPair(TextCipher.decode(byteArrayOf(), 149), StringDecoder.decode(byteArrayOf(), 42)))
                list.add(StringPair(TextCipher.decode(byteArrayOf(), 96), TextCipher.decode(byteArrayOf(), 73)))
                list.add(StringPair(StringDecoder.decode(byteArrayOf(), 202), TextCipher.decode(byteArrayOf(), 238)))
                list.add(StringPair(TextCipher.decode(byteArrayOf(), 76), StringDecoder.decode(byteArrayOf(), 207)))
                list.add(StringPair(StringDecoder.decode(byteArrayOf(), 94), TextCipher.decode(byteArrayOf(), 160)))
                list.add(StringPair(StringDecoder.decode(byteArrayOf(), 172), TextCipher.decode(byteArrayOf(), 61)))
                list.add(StringPair(TextCipher.decode(byteArrayOf(), 203), StringDecoder.decode(byteArrayOf(), 206)))
                list.add(StringPair(StringDecoder.decode(byteArrayOf(), 144), StringDecoder.decode(byteArrayOf(), 54)))
                list.add(StringPair(TextCipher.decode(byteArrayOf(), 211), TextCipher.decode(byteArrayOf(), 115)))
                list.add(StringPair(StringDecoder.decode(byteArrayOf(), 168), StringDecoder.decode(byteArrayOf(), 108)))
                list.add(StringPair(TextCipher.decode(byteArrayOf(), 65), StringDecoder.decode(byteArrayOf(), 170)))
            }
            2 -> {
                list.add(StringPair(StringDecoder.decode(byteArrayOf(), 228), TextCipher.decode(byteArrayOf(), 0)))
                list.add(StringPair(TextCipher.decode(byteArrayOf(), 234), TextCipher.decode(byteArrayOf(), 204)))
                list.add(StringPair(TextCipher.decode(byteArrayOf(), 245), TextCipher.decode(byteArrayOf(), 253)))
                list.add(StringPair(TextCipher.decode(byteArrayOf(), 83), TextCipher.decode(byteArrayOf(), 236)))
                list.add(StringPair(StringDecoder.decode(byteArrayOf(), 137), StringDecoder.decode(byteArrayOf(), 86)))
                list.add(StringPair(TextCipher.decode(byteArrayOf(), 48), StringDecoder.decode(byteArrayOf(), 214)))
                list.add(StringPair(TextCipher.decode(byteArrayOf(), 6), StringDecoder.decode(byteArrayOf(), 161)))
                list.add(StringPair(StringDecoder.decode(byteArrayOf(), 210), TextCipher.decode(byteArrayOf(), 160)))
            }
        }
        return Result2(0, StringDecoder.decode(byteArrayOf(), 133), list)
    }

    companion object {
        /**
         * Because this map lives in the companion, all instances share it, keyed by channel
         * string.
         */
        private val cache = HashMap<String, WeakReference<List<ItemRecord>>>()
        /**
         * Only its second value is read, by loadHot, which uses it as the channel id.
         */
        private val defaultPair = StringPair(TextCipher.decode(byteArrayOf(), 86), StringDecoder.decode(byteArrayOf(), 191))
        // 单例
        val instance: NewsBaiduImpl by lazy { NewsBaiduImpl() }
    }
}
