/*
 * Requests a batch of native content ads from the Baidu mobads SDK and suspends until the SDK's
 * feed listener delivers a result. loadNativeAd builds one CPUAdRequest from a stored or freshly
 * generated custom user id, optional keywords, one extra pair and the app's text scale, then
 * starts the load. The companion holds a lazily created shared instance and two string-pair
 * constants.
 */
package app.news.data.model.impl

import app.dp.init.CpuAdBridge
import app.feed.FeedManager
import app.feed.model.ItemRecord
import app.feed.model.StringPair
import app.storage.files.AppContext
import app.storage.files.PreferenceStore
import app.ui.model.Result2
import app.util.text.codec.ByteStringDecoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import common.text.StringDecoder
import common.data.prefs.settings.SettingsHolder
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class NativeAdLoader {

    suspend fun loadNativeAd(
        adCount: Int,
        adUnitId: String,
        listSceneType: Int,
        loadScene: Int,
        keywords: String?
    ): Result2<List<ItemRecord>>? = suspendCoroutine { continuation ->
        val listener = CpuAdBridge.FeedAdListener(ContinuationConsumer(continuation))

        val nativeAd = NativeCPUManager(AppContext.getContext(), adUnitId, listener)

        val adRequest = CPUAdRequest.Builder().apply {
            setDownloadAppConfirmPolicy(1)

            val preferenceStore = PreferenceStore
            val userId = preferenceStore.getString(
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    248
                )
            )
            // create and store a 16-character custom user id on first use
            val userIdToSet = if (userId.isEmpty()) {
                val newId = UUID.randomUUID().toString().replace(
                    StringDecoder.decode(byteArrayOf(), 34),
                    ""
                ).substring(0, 16)
                preferenceStore.putValue(StringDecoder.decode(byteArrayOf(), 161), newId)
                newId
            } else {
                userId
            }
            setCustomUserId(userIdToSet)

            setListScene(loadScene)
            // Keywords are sent only when non-null and non-empty; otherwise the request carries
            // none.
            if (!keywords.isNullOrEmpty()) {
                setKeyWords(keywords)
            }
            addExtra(
                ByteStringDecoder.decode(byteArrayOf(), 43),
                StringDecoder.decode(byteArrayOf(), 185)
            )

            FeedManager.getInstance()
            // The scale maps to the landing-page font: 1 gives LARGE, 2 gives EXTRA_LARGE, and any
            // other value, such as 0 or 3, falls back to REGULAR.
            val fontSize = SettingsHolder.get().textScale
            setLpFontSize(
                when (fontSize) {
                    1 -> CpuLpFontSize.LARGE
                    2 -> CpuLpFontSize.EXTRA_LARGE
                    else -> CpuLpFontSize.REGULAR
                }
            )
        }.build()

        // Parameters and the 10000 ms (10 second) timeout are set before loadAd, so the request
        // that loadAd starts carries them.
        nativeAd.setRequestParameter(adRequest)
        nativeAd.setRequestTimeoutMillis(10000)
        nativeAd.loadAd(adCount, listSceneType, true)
    }

    companion object {

        /**
         * Built on the first getInstance call; Kotlin's default lazy initialization is
         * synchronized, so concurrent first calls share one instance.
         */
        private val INSTANCE by lazy { NativeAdLoader() }

        @JvmField
        val cpuConfig = StringPair(ByteStringDecoder.decode(byteArrayOf(), 140), ByteStringDecoder.decode(byteArrayOf(), 169))

        @JvmField
        val fallbackConfig = StringPair(StringDecoder.decode(byteArrayOf(), 164), StringDecoder.decode(byteArrayOf(), 76))

        init {
            StringDecoder.decode(byteArrayOf(), 81)
        }

        fun getInstance(): NativeAdLoader {
            return INSTANCE
        }
    }
}
