/*
 * Loads Baidu CPU content ads through a NativeCPUManager created on first use, and sends each
 * loaded list or error to one queued CpuAdSource. CpuAdSource is an Observable that keeps only its
 * latest subscription and forwards a single result to it, then completes, unless it has been
 * disposed.
 */
package cpu.ad.loader

import android.content.Context
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import java.util.LinkedList
import lib.base.core.common.util.log.Logger as Logger2
import app.strings.builder.base.DecodingAppender
import app.strings.codec.base.impl.ByteDecoder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.android.MainThreadDisposable
import support.text.StringDecoder

/**
 * 百度 CPU 内容广告加载器，加载结果依次交给排队中的数据源
 */
class CpuAdLoader(
    private val context: Context,
    private val placeId: String
) {

    var pageNo: Int = 1
    var fontSize: CpuLpFontSize = CpuLpFontSize.EXTRA_LARGE
    /**
     * pollSource removes from this list while holding a lock on the list itself, so code that adds
     * sources should lock the same object.
     */
    val pendingSources: LinkedList<CpuAdSource> = LinkedList()
    /**
     * The lazy block reads adListener only when manager is first read, after construction has set
     * that field. The two permission flags are static SDK settings and are applied at that moment,
     * not in the constructor.
     */
    private val managerLazy: Lazy<NativeCPUManager> = lazy {
        NativeCPUManager(context, placeId, adListener).apply {
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionAppList(true)
        }
    }

    /**
     * This runs before adListener below is set, so it must not read manager.
     */
    init {
        logger.d(ByteDecoder.decode(byteArrayOf(), 95) + placeId + ")")
    }

    private val adListener = object : NativeCPUManager.CPUAdListener {
        override fun onVideoDownloadSuccess() {
        }

        // Both branches remove one queued source, so an empty load still completes that source
        // with no items instead of leaving it waiting.
        override fun onAdLoaded(ads: List<IBasicCPUData>) {
            logger.i(ByteDecoder.decode(byteArrayOf(), 149) + ads.size)
            if (ads.isEmpty()) {
                pollSource()?.deliverResults(emptyList())
            } else {
                pollSource()?.deliverResults(ads)
            }
        }

        override fun onLpCustomEventCallBack(map: HashMap<String, Any?>?) {
            logger.d(ByteDecoder.decode(byteArrayOf(), 99))
        }

        override fun onExitLp() {
            logger.d(StringDecoder.decode(byteArrayOf(), 192))
        }

        // The message joins the SDK's text and code with the place id, and the error uses up the
        // oldest queued source just as a successful load does.
        override fun onAdError(s: String?, i: Int) {
            val builder = StringBuilder()
            DecodingAppender.appendWithString(byteArrayOf(), 10, builder, s)
            DecodingAppender.appendWithInt(byteArrayOf(), 208, builder, i)
            val message = builder.append(ByteDecoder.decode(byteArrayOf(), 77))
                .append(placeId)
                .toString()
            logger.e(message)
            val exception = BaiduAdException(message)
            pollSource()?.deliverException(exception)
        }

        override fun onDisLikeAdClick(i: Int, s: String?) {
            logger.d(ByteDecoder.decode(byteArrayOf(), 68))
        }

        override fun onVideoDownloadFailed() {
            logger.e(StringDecoder.decode(byteArrayOf(), 94))
        }
    }
    val manager: NativeCPUManager
        get() = managerLazy.value
    /**
     * A logger is obtained through Logger2.obtain on each access rather than being stored in a
     * field.
     */
    val logger: Logger2.DebugLogger
        get() = Logger2.obtain(ByteDecoder.decode(byteArrayOf(), 63))

    /**
     * poll returns null on an empty list. A result that finds no queued source is only warned
     * about and then lost.
     */
    private fun pollSource(): CpuAdSource? {
        val moreSource: CpuAdSource? = synchronized(pendingSources) {
            try {
                pendingSources.poll()
            } catch (e: Exception) {
                null
            }
        }
        if (moreSource == null) {
            logger.w(StringDecoder.decode(byteArrayOf(), 232))
        }
        return moreSource
    }

    /**
     * A later subscriber replaces the stored subscription, so only the most recent observer gets
     * results, and a result delivered before anyone subscribes is dropped.
     */
    class CpuAdSource : Observable<List<IBasicCPUData>>() {
        private var subscription: CpuAdSubscription? = null

        override fun subscribeActual(observer: Observer<in List<IBasicCPUData>>) {
            val subscription = CpuAdSubscription(observer).apply {
                observer.onSubscribe(this)
            }
            this.subscription = subscription
        }

        /**
         * Emits the whole list as one item, then completes at once, so every source carries
         * exactly one load.
         */
        fun deliverResults(ads: List<IBasicCPUData>) {
            subscription?.let { subscription ->
                if (!subscription.isDisposed) {
                    subscription.observer.run {
                        this.onNext(ads)
                        this.onComplete()
                    }
                }
            }
        }

        fun deliverException(exception: Throwable) {
            subscription?.let { subscription ->
                if (!subscription.isDisposed) {
                    subscription.observer.onError(exception)
                }
            }
        }

        /**
         * run and onDispose do nothing, so disposal does no cleanup here. It only makes isDisposed
         * true, which makes both deliver methods skip the observer.
         */
        inner class CpuAdSubscription constructor(val observer: Observer<in List<IBasicCPUData>>) : MainThreadDisposable(), Runnable {

            override fun run() {
            }

            override fun onDispose() {
            }
        }

    }
}
