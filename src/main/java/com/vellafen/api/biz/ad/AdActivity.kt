/*
 * Runs one ad load in a dedicated activity and forwards each result to the caller's callback.
 * startActivity stores the callback in a static map under a fresh integer key and puts only the
 * key and the serializable Params in the intent. onCreate removes the callback again, builds an
 * AdLoadRequest from the slot id and timeout, and hands it to AdManager. The activity finishes at
 * once if Params is missing, and otherwise when a result reports ERROR or CLOSE.
 */
package com.vellafen.api.biz.ad

import ad.loader.impl.AdManager
import ad.sdk.load.config.model.AdLoadRequest
import ads.nativead.host.ActivityHost
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ad.banner.slot.AdRecord
import app.ui.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class AdActivity : FragmentActivity() {

    class Params(val slotId: String) : Serializable {
        var showDialogOnStart = true
        var useDefaultCache = true
        var timeoutSeconds = 0
        var autoDismiss = true
        var flowKey = ""
    }

    companion object {
        private val EXTRA_PARAMS = AdActivity::class.java.name + ".params"
        private val EXTRA_LISTENER = AdActivity::class.java.name + ".listener"
        /**
         * Keys start at 1, because incrementAndGet on 0 yields 1, so the default 0 read from an
         * intent without the extra never matches a stored callback.
         */
        private val nextKey = AtomicInteger()
        private val listeners = ConcurrentHashMap<Int, ResultCallback<AdRecord<AdLoadRequest>>>()

        @JvmStatic
        fun startActivity(context: Context, params: Params, listener: ResultCallback<AdRecord<AdLoadRequest>>) {
            val key = nextKey.incrementAndGet()
            listeners[key] = listener
            val intent = Intent(context, AdActivity::class.java)
                .putExtra(EXTRA_PARAMS, params)
                .putExtra(EXTRA_LISTENER, key)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = intent.getSerializableExtra(EXTRA_PARAMS) as? Params
        // The entry is removed before the params check, so it is dropped even when the activity
        // finishes immediately.
        val listener = listeners.remove(intent.getIntExtra(EXTRA_LISTENER, 0))
        if (params == null) {
            finish()
            return
        }
        val request = AdLoadRequest(params.slotId, this)
        // For example, 5 seconds becomes 5000.
        request.timeoutMs = params.timeoutSeconds * 1000
        AdManager.getInstance().loadAdView(request, ActivityHost(this), object : ResultCallback<AdRecord<AdLoadRequest>> {
            override fun accept(value: AdRecord<AdLoadRequest>) {
                listener?.accept(value)
                if (value.status == AdStatus.ERROR || value.status == AdStatus.CLOSE) {
                    finish()
                }
            }
        })
    }
}
