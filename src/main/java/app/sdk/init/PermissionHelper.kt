/*
 * Runs a runtime-permission flow for a FragmentActivity through RxPermissions. The public
 * requestPermissions returns early on an empty list or on a stored flag, otherwise asks for one
 * specially matched permission alone, then hands the rest to the private overload. onOpen reports
 * whether that separate request happened, and onDone gets the final outcome. requestWithRationale
 * chains two dialogs and can restart itself. Outcomes are tracked through EventTracker and stored
 * as booleans in KeyValueStore.
 */
package app.sdk.init

import androidx.fragment.app.FragmentActivity
import lib.base.core.common.util.log.Logger
import app.cache.room.KeyValueStore
import app.analytics.throttle.EventDispatcher.EventTracker
import app.analytics.throttle.AppProxy.DeviceHelper
import app.ui.model.ResultCallback
import app.about.span.WelcomeDialog
import app.about.span.WelcomeDialog2
import app.util.text.codec.StringDecoder
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.strings.TextDecoder

object PermissionHelper {
    var pendingCount = 0

    fun createChannel(): Logger.DebugLogger = Logger.tag(TextDecoder.decode(byteArrayOf(), 12))

    fun requestWithRationale(activity: FragmentActivity, callback: ResultCallback<Boolean>) {
        WelcomeDialog().showDialog(
            activity.supportFragmentManager,
            TextDecoder.decode(byteArrayOf(), 3)
        ).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // A dialog result of -1 counts as acceptance; any other result, such as 0, leads to
            // the second dialog.
            val isOpen : Boolean = it == -1
            if (isOpen) {
                callback.accept(true)
            } else {
                WelcomeDialog2()
                    .showDialog(
                        activity.supportFragmentManager,
                        StringDecoder.decode(byteArrayOf(), 252)
                    ).observeOn(AndroidSchedulers.mainThread()).subscribe {
                        if (it == -1) {
                            // Re-entering shows the first dialog again, so the callback fires only
                            // once the user accepts there or declines in the second dialog.
                            requestWithRationale(activity, callback)
                        } else {
                            callback.accept(false)
                        }
                    }
            }
        }
    }

    fun requestPermissions(activity: FragmentActivity, perms: Array<String>, onOpen: ResultCallback<Boolean>, onDone: ResultCallback<Boolean>) {
        createChannel().debug(TextDecoder.decode(byteArrayOf(), 48))
        if (perms.isEmpty()) {
            onDone.accept(true)
            return
        }
        // Both checks must pass; then onDone reports true without any permission being requested.
        if (DeviceHelper.isReady() && KeyValueStore.getBoolean(TextDecoder.decode(byteArrayOf(), 233), false)) {
            EventTracker.track(TextDecoder.decode(byteArrayOf(), 134))
            onDone.accept(true)
            return
        }

        val rx = RxPermissions(activity)
        // Every entry equal to the matched permission is removed, duplicates included, so it is
        // never requested twice.
        val filteredPerms = perms.filter {
            it != (StringDecoder.decode(byteArrayOf(), 151))
        }.toTypedArray()
        EventTracker.track(TextDecoder.decode(byteArrayOf(), 188))
        val hasStorage = perms.any { it == StringDecoder.decode(byteArrayOf(), 151) }
        if (hasStorage) {
            val noOpConsumer = Functions.emptyConsumer<Any>()
            val noOpAction = Functions.EMPTY_ACTION
            // Both completion and error continue with the remaining permissions.
            rx.request(StringDecoder.decode(byteArrayOf(), 151))
                .doOnComplete {
                    onOpen.accept(true)
                    // onOpen receives true here whether or not the permission was granted, because
                    // only completion or error is observed.
                    requestPermissions(rx, filteredPerms, onDone)
                }
                .doOnError {
                    onOpen.accept(true)
                    requestPermissions(rx, filteredPerms, onDone)
                }
                .subscribe(noOpConsumer, Functions.ON_ERROR_MISSING, noOpAction)
        } else {
            // onOpen receives false, and the whole list goes straight to the second request.
            onOpen.accept(false)
            requestPermissions(rx, filteredPerms, onDone)
        }
    }

    private fun requestPermissions(rx: RxPermissions, perms: Array<String>, onDone: ResultCallback<Boolean>) {
        // An empty list, for example when the only entry was the matched permission, counts as
        // success.
        if (perms.isEmpty()) {
            EventTracker.track(TextDecoder.decode(byteArrayOf(), 109))
            KeyValueStore.putBoolean(TextDecoder.decode(byteArrayOf(), 14), true)
            onDone.accept(true)
            return
        }

        // The array is copied before being spread as varargs; the error branch reports false, and
        // the success branch forwards the emitted boolean.
        rx.request(*perms.copyOf()).subscribeBy(onError = {
            EventTracker.track(TextDecoder.decode(byteArrayOf(), 133))
            KeyValueStore.putBoolean(TextDecoder.decode(byteArrayOf(), 66), false)
            onDone.accept(false)
        }) {
            EventTracker.track(TextDecoder.decode(byteArrayOf(), 252))
            KeyValueStore.putBoolean(StringDecoder.decode(byteArrayOf(), 78), true)
            onDone.accept(it)
        }
    }
}
