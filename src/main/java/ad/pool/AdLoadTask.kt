/*
 * Loads ads for one slot by setting a 60-second timeout and enqueueing itself, then reports status
 * changes to the optional listener. Ordinals 8 to 11 release the loader and still forward the
 * status. Ordinal 4 binds the best pooled entry if no request is bound, reports LOAD_END, then
 * releases. Other statuses are forwarded when toApiStatus is non-null.
 */
package ad.pool

import app.ui.model.ResultCallback
import app.ads.core.base.position.AdPosition
import app.ad.banner.slot.AdRecord
import ad.sdk.load.config.model.AdLoadRequest
import ad.sdk.load.config.model.AdIdentity as AdSlot
import ad.loader.impl2.AdLoaderBase
import ad.load.session.AdLoadManager as AdLoadQueue
import com.vellafen.apiimpl.ad.entity.AdStatus
import guard.strings.StringDecoder

/**
 * 广告加载任务：加载时放入加载队列，加载结束时通知监听并释放
 */
class AdLoadTask(override val context: AdLoadRequest, override val slot: AdSlot, private val listener: ResultCallback<AdRecord<AdLoadRequest>>?):
    AdLoaderBase(context, slot) {
    private val logTag2 = "${StringDecoder.decode(byteArrayOf(), 80)}${slot.key}]"
    override fun load() {
        setLoadTimeout(60 * 1000L)

        AdLoadQueue.getInstance().enqueue(this)
    }

    override fun notifyStatus(status: AdStatus, msg: String) {
        var msg = msg
        // 按状态序号处理：4 为加载结束，8~11 时释放
        when(status.ordinal) {
            8, 9, 10, 11 -> super.release()
            4 -> {
                // Short-circuit: the pool is queried, and its entry bound, only when no request
                // exists yet.
                val hasData = request != null || AdPool.instance.getBestEntry(slot)?.also {
                    bindRequest(it)
                } != null
                msg = if(hasData) "" else "${StringDecoder.decode(byteArrayOf(), 26)}${slot.key}]"
                AdPosition.TAG.i(logTag2, "${StringDecoder.decode(byteArrayOf(), 161)}$hasData${StringDecoder.decode(byteArrayOf(), 60)}$msg")
                // LOAD_END replaces the incoming status, and the return skips the generic forward
                // below.
                AdStatus.LOAD_END.toApiStatus()?.let { listener?.accept(AdRecord(context, it, msg)) }
                super.release()
                return
            }
            else -> {}
        }
        status.toApiStatus()?.let { listener?.accept(AdRecord(context, it, msg)) }
    }

    override fun adType(): Int = context.adType

    override fun release() {
        super.release()
    }

    override fun adCount(): Int = context.adCount
}
