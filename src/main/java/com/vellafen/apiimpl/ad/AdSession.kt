/*
 * Runs one ad load for a request and slot on top of BroadcastLoadTask and reports the outcome to
 * the callback. attach stores the host and view factories, then calls load. onAdStatus handles
 * LOAD_SUCCESS by building a FrameLayout on the container's context, passing it through
 * NativeRenderer and attaching it under the slot name. It forwards each status that has an API
 * counterpart. close blocks later statuses and tears down the request and the host.
 */
package com.vellafen.apiimpl.ad

import ad.sdk.load.config.model.AdIdentity
import ad.sdk.load.config.model.AdLoadRequest
import app.ad.banner.slot.AdRecord
import app.ad.lifecycle.SessionReporter
import android.widget.FrameLayout
import app.ad.nativeview.AdActivityContainer
import app.ad.nativeview.NativeRenderer
import app.ads.core.loader.load.task.BroadcastLoadTask
import app.ui.model.ResultCallback
import app.ui.overlay.OverlayHost
import app.ui.overlay.OverlayPresenter
import ads.nativead.binder.ViewFactory
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.nat.NativeData
import java.lang.ref.SoftReference

/**
 * 广告展示会话：加载广告位并把结果交给宿主
 */
class AdSession(
    override val context: AdLoadRequest,
    override val slot: AdIdentity,
    private val callback: ResultCallback<AdRecord<AdLoadRequest>>,
) : BroadcastLoadTask(context, slot), OverlayPresenter {

    val container = AdActivityContainer()

    var viewFactory: ViewFactory? = null

    var sourceFactory: ViewFactory? = null

    private val reporter = SessionReporter(this)

    private var closed = false

    fun attach(host: OverlayHost, parent: ViewFactory?, parentSource: ViewFactory?) {
        // The host is held through a SoftReference so that the session alone does not keep it from
        // being collected under memory pressure.
        container.containerRef = SoftReference(host)
        viewFactory = parent
        sourceFactory = parentSource
        setLoadTimeout(context.startTime)
        load()
    }

    override fun notifyStatus(status: AdStatus, msg: String) {
        reporter.invoke(status, msg)
    }

    fun onAdStatus(status: AdStatus, msg: String) {
        if (closed) return
        // LOAD_END releases the load, and the status is still forwarded below.
        if (status == AdStatus.LOAD_END) {
            release()
        }
        if (status == AdStatus.LOAD_SUCCESS) {
            container.context?.let { FrameLayout(it) }?.let {
                NativeRenderer(NativeData()).invoke(it, listOf(it))
                container.attachView(it, slot.name)
            }
        }
        // Statuses without a same-named API value are dropped: LOAD_FAILED maps to null and never
        // reaches the callback, while ERROR maps to ERROR.
        status.toApiStatus()?.let { callback.accept(AdRecord(context, it, msg)) }
    }

    override fun adType(): Int = context.adType

    override fun adCount(): Int = context.adCount

    override fun replaceScreen(host: OverlayHost, to: ViewFactory?, action: ViewFactory?): Boolean {
        container.containerRef = SoftReference(host)
        viewFactory = to
        sourceFactory = action
        // Reports success only while a request is still held, which close clears.
        return request != null
    }

    override fun pushScreen(host: OverlayHost, screen: ViewFactory): Boolean {
        container.containerRef = SoftReference(host)
        viewFactory = screen
        return request != null
    }

    override fun close() {
        // Set first so that any status arriving during teardown is ignored by onAdStatus.
        closed = true
        release()
        request?.close()
        request = null
        container.currentHost()?.close()
        container.containerRef = null
    }
}
