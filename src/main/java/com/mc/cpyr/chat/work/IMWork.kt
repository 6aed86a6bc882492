/*
 * Ties PushService to a lifecycle: when IMWork is registered as an observer, ON_START starts the
 * service and ON_DESTROY stops it. Both callbacks take the context from baseAppComponent and first
 * write a debug log when isLoggable(1) holds. The companion's eventLiveData holds nullable
 * PushMessage values for observers, and nothing in this class posts to it.
 */
package com.mc.cpyr.chat.work

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.core.di.AppComponentHolder.baseAppComponent
import lib.base.core.common.util.log.Logger as Logger2
import app.account.model.PushMessage
import app.logging.core.level.LogConfig.isLoggable
import app.text.codec.string.decode.StringDecoder
import app.pushservice.PushService
import support.text.TextDecoder

class IMWork : LifecycleObserver {

    companion object {
        @JvmField
        val eventLiveData = MutableLiveData<PushMessage?>()
    }

    /** 生命周期 ON_START 时启动 PushService */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun connect() {
        if (isLoggable(1)) {
            Logger2.tag("${TextDecoder.decode(byteArrayOf(), 185)}${IMWork::class.java.simpleName}").d(
                StringDecoder.decode(
                    byteArrayOf(),
                    217
                ).toString()
            )
        }

        val context: Context = baseAppComponent.context()
        // From API 26, a start that may happen in the background must use startForegroundService,
        // which obliges PushService to call startForeground promptly.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(Intent(context, PushService::class.java))
        } else {
            context.startService(Intent(context, PushService::class.java))
        }
    }

    /** 生命周期 ON_DESTROY 时停止 PushService */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stop() {
        if (isLoggable(1)) {
            Logger2.tag(
                "${TextDecoder.decode(byteArrayOf(), 236)}${IMWork::class.java.simpleName}"
            )
                .d(TextDecoder.decode(byteArrayOf(), 112).toString())
        }

        val context: Context = baseAppComponent.context()
        // stopService only returns false when the service is not running, so calling stop twice
        // does no harm.
        context.stopService(Intent(context, PushService::class.java))
    }
}
