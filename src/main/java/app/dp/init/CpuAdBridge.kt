/*
 * Converts content feed callbacks from the Baidu native CPU manager into ItemRecord lists and
 * delivers them through a ResultCallback. It also reacts to status events for each item.
 * FeedAdListener delivers at most one outcome per instance: whichever of onAdLoaded or onAdError
 * first claims its AtomicBoolean reports, and later outcome calls are dropped. Each loaded entry
 * is logged, filtered by type and the shared NavigationState animating flag, copied onto an
 * ItemRecord, and given a CpuViewBinder unless classified as type 5. NativeStatusCallback lazily
 * looks up an ItemCallback for its slot id and, on one particular performance message, refreshes
 * or rebinds the item.
 */
package app.dp.init

import android.content.Context
import app.ui.model.Result2
import app.ui.model.ResultCallback
import ad.sdk.load.config.model.AdLoadRequest
import app.logging.Logger2
import app.ui.navigation.NavigationTag
import app.feed.model.ItemCallback
import app.feed.model.ItemRecord
import app.ui.navigation.NavigationState
import app.text.builder.core.TextAppender
import app.text.decode.core.impl.TextDecoder
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.concurrent.atomic.AtomicBoolean
import strings.codec.StringDecoder
import kotlin.lazy

/**
 * Adapts Baidu CPU content feed callbacks to the app's result and logging callbacks.
 */
internal object CpuAdBridge {
    init {
        // The decoded value is not used.
        TextDecoder.decode(byteArrayOf(), 19)
    }

    /**
     * One instance serves a single load because its notified flag is never reset. If it is reused
     * for a second request, the callback receives nothing.
     */
    class FeedAdListener(
        private val pendingCallback: ResultCallback<Result2<List<ItemRecord>>>,
    ) : NativeCPUManager.CPUAdListener {
        /**
         * compareAndSet makes claiming the single delivery atomic, so two outcome callbacks racing
         * on different threads cannot both report.
         */
        private val notified = AtomicBoolean(false)

        override fun onAdLoaded(data: MutableList<IBasicCPUData>) {
            // Returns here on a second onAdLoaded, or on one that arrives after onAdError has
            // already reported, without touching the callback.
            if (notified.compareAndSet(false, true).not()) return
            // An empty batch still uses up the one-shot flag. It reports code 1 with no list,
            // which callers can tell apart from the code 0 success at the end.
            if (data.isEmpty()) {
                pendingCallback.accept(
                    Result2(
                        1,
                        StringDecoder.decode(byteArrayOf(), 233),
                    ),
                )
                return
            }

            val list = ArrayList<ItemRecord>()
            if (data.isNotEmpty()) {
                for (d in data) {
                    Logger2.i(
                        NavigationTag.WIDGET_TAG,
                        TextDecoder.decode(byteArrayOf(), 230),
                        StringDecoder.decode(byteArrayOf(), 168) + d.title + StringDecoder.decode(byteArrayOf(), 19) + d.type,
                    )
                    val type = d.type
                    // Entries of this one type are only kept while the navigation state is animating.
                    if (type != TextDecoder.decode(byteArrayOf(), 105) || NavigationState.get.animating) {
                        // The field names on ItemRecord do not match the SDK getters they receive:
                        // title goes into description, desc into author, author into owner,
                        // updateTime into badge, and contentClickUrl into footer.
                        val card = ItemRecord()
                        card.description = d.title
                        card.author = d.desc
                        card.owner = d.author
                        card.badge = d.updateTime
                        card.footer = d.contentClickUrl
                        card.updateLabel(StringDecoder.decode(byteArrayOf(), 79))
                        card.visible = d.isNeedDownloadApp
                        card.category = d.baiduLogoUrl
                        card.header = d.brandName
                        d.hotId
                        card.source = d.hotWord

                        d.image?.let {
                            // The concatenated text is not used.
                            TextDecoder.decode(byteArrayOf(), 197) + it
                        }
                        d.score

                        // The first matched type string gives type 3 with the thumbnail as its
                        // only tag. The second gives type 4 with large image URLs, falling back to
                        // small ones. The third gives type 5 with no tags. Anything else gives 1
                        // when at least one image URL exists, otherwise 0.
                        when (type) {
                            StringDecoder.decode(byteArrayOf(), 59) -> {
                                card.type = 3;
                                card.tags = mutableListOf(d.thumbUrl);
                            }

                            StringDecoder.decode(byteArrayOf(), 57) -> {
                                // isNullOrEmpty falls back for an empty list as well as a null
                                // one, but the small-image fallback can itself be null.
                                val imageUrls = if (d.imageUrls.isNullOrEmpty()) {
                                    d.smallImageUrls
                                } else {
                                    d.imageUrls
                                }
                                card.tags = imageUrls
                                card.type = 4
                            }

                            StringDecoder.decode(byteArrayOf(), 90) -> {
                                card.type = 5
                            }

                            else -> {
                                val imageUrls = if (d.imageUrls.isNullOrEmpty()) {
                                    d.smallImageUrls
                                } else {
                                    d.imageUrls
                                }
                                // urls is only used for the count, while tags still receive the
                                // possibly null imageUrls. For example, two small images and no
                                // large ones give tags of size 2 and type 1. With both lists null,
                                // tags are null and type is 0.
                                val urls = imageUrls ?: emptyList<String>()
                                card.tags = imageUrls
                                card.type = if (urls.size > 0) 1 else 0
                            }
                        }
                        // Type 5 cards keep whatever viewCache ItemRecord starts with and get no
                        // CpuViewBinder.
                        if (card.type != 5) {
                            card.viewCache = CpuViewBinder(d, card)
                        }
                        list.add(card)
                    }
                }
            }
            // The logged count covers only the cards that survived filtering. It can be zero even
            // when data was non-empty, and that case still reports code 0 with an empty list.
            Logger2.i(
                NavigationTag.WIDGET_TAG,
                TextDecoder.decode(byteArrayOf(), 133),
                TextDecoder.decode(byteArrayOf(), 191) + list.size,
            )
            pendingCallback.accept(
                Result2(
                    0,
                    StringDecoder.decode(byteArrayOf(), 133),
                    list,
                ),
            )
        }

        override fun onDisLikeAdClick(p0: Int, p1: String?) {
            val builder = StringBuilder()
            // TextAppender writes its text and p0 into the builder first; p1 is appended after it
            // in the log call.
            TextAppender.appendDecoded(byteArrayOf(), 46, builder, p0)
            Logger2.i(
                NavigationTag.WIDGET_TAG,
                TextDecoder.decode(byteArrayOf(), 137),
                builder.append(TextDecoder.decode(byteArrayOf(), 111)).append(p1).toString(),
            )
        }

        override fun onLpCustomEventCallBack(p0: HashMap<String, Any?>?) {
        }

        override fun onVideoDownloadSuccess() {
            Logger2.i(NavigationTag.WIDGET_TAG, TextDecoder.decode(byteArrayOf(), 35), TextDecoder.decode(byteArrayOf(), 217))
        }

        override fun onVideoDownloadFailed() {
            Logger2.i(NavigationTag.WIDGET_TAG, TextDecoder.decode(byteArrayOf(), 209), StringDecoder.decode(byteArrayOf(), 170))
        }

        /**
         * Every call logs the error, but the error is forwarded only if nothing has been reported
         * yet. The SDK code p1 becomes the result code, and a null p0 is replaced by a fallback
         * message.
         */
        override fun onAdError(p0: String?, p1: Int) {
            Logger2.i(
                NavigationTag.WIDGET_TAG,
                StringDecoder.decode(byteArrayOf(), 103),
                TextDecoder.decode(byteArrayOf(), 118) + p0 + StringDecoder.decode(byteArrayOf(), 155) + p1,
            )
            if (notified.compareAndSet(false, true)) {
                pendingCallback.accept(
                    Result2(
                        p1,
                        p0 ?: TextDecoder.decode(byteArrayOf(), 227),
                    ),
                )
            }
        }

        override fun onExitLp() {
            Logger2.i(NavigationTag.WIDGET_TAG, TextDecoder.decode(byteArrayOf(), 236), StringDecoder.decode(byteArrayOf(), 166))
        }
    }

    /**
     * Ties status events to one ItemRecord. The slot id is captured only by the lazy lookup and is
     * not kept as a field.
     */
    class NativeStatusCallback(
        val context: Context,
        slotId: String,
        private val adItem: ItemRecord,
    ) : IBasicCPUData.CpuNativeStatusCB {

        /**
         * The entry is resolved when first needed, not at construction. Kotlin's default lazy is
         * synchronized and caches the result, including null, so a missing entry stays missing for
         * this callback.
         */
        private val valueHolder: Lazy<ItemCallback?> = lazy {
            NavigationState.get.findEntry(slotId)
        }

        /**
         * Only logs the status string and the state code; neither is acted on.
         */
        override fun onAdStatusChanged(status: String?, state: Int) {
            Logger2.i(
                NavigationTag.WIDGET_TAG,
                TextDecoder.decode(byteArrayOf(), 111),
                StringDecoder.decode(byteArrayOf(), 72) + status + StringDecoder.decode(byteArrayOf(), 89) + state,
            )
        }

        override fun onAdDownloadWindowShow() {
            Logger2.i(NavigationTag.WIDGET_TAG, StringDecoder.decode(byteArrayOf(), 229), StringDecoder.decode(byteArrayOf(), 70))
        }

        override fun onPermissionClose() {
            Logger2.i(NavigationTag.WIDGET_TAG, StringDecoder.decode(byteArrayOf(), 103), StringDecoder.decode(byteArrayOf(), 103))
        }

        override fun onPermissionShow() {
            Logger2.i(NavigationTag.WIDGET_TAG, TextDecoder.decode(byteArrayOf(), 98), StringDecoder.decode(byteArrayOf(), 178))
        }

        override fun onPrivacyLpClose() {
            Logger2.i(NavigationTag.WIDGET_TAG, StringDecoder.decode(byteArrayOf(), 107), TextDecoder.decode(byteArrayOf(), 118))
        }

        override fun onPrivacyClick() {
            Logger2.i(NavigationTag.WIDGET_TAG, StringDecoder.decode(byteArrayOf(), 43), StringDecoder.decode(byteArrayOf(), 96))
        }

        /**
         * Only one specific message triggers work, and every message, matching or not, is logged
         * afterwards.
         */
        override fun onNotifyPerformance(message: String?) {
            if (message == TextDecoder.decode(byteArrayOf(), 14)) {
                // Type 4, the multi-image classification from onAdLoaded, is refreshed through
                // updateItem with a new AdLoadRequest. Other types are rebound with this
                // callback's own ItemRecord. If no entry was found, either branch does nothing.
                if (adItem.type == 4) {
                    val item = valueHolder.value
                    item?.updateItem(
                        context,
                        AdLoadRequest(
                            TextDecoder.decode(byteArrayOf(), 180),
                        ),
                    )
                } else {
                    val item = valueHolder.value
                    item?.bindItem(context, adItem)
                }
            }
            Logger2.i(
                NavigationTag.WIDGET_TAG,
                StringDecoder.decode(byteArrayOf(), 29),
                TextDecoder.decode(byteArrayOf(), 102) + message,
            )
        }
    }
}
