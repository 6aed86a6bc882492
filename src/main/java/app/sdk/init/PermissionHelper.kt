package app.sdk.init

import androidx.fragment.app.FragmentActivity
import lib.base.core.common.util.log.Logger
import app.cache.room.KeyValueStore as Resources2
import app.analytics.throttle.EventDispatcher.EventTracker
import app.analytics.throttle.DeviceHelper
import app.ui.model.ResultCallback
import app.about.span.WelcomeDialog
import app.about.span.WelcomeDialog2
import app.util.text.codec.StringDecoder
import oO00o00O.o0O000O0.o0O000O0.oO0ooO0O.oO0ooO0O.o0oOoOOO.oo0Oooo_2
import oO00o00O.o0O000O0.o0O000O0.oo0o0OOO.oo0o0OOO
import oO0ooO0O.ooOooO0o.o0O000O0.oO0ooO0O_2
import oO0ooO0O.ooOooO0o.o0O000O0.oo000Ooo
import support.strings.TextDecoder

object PermissionHelper {
    fun createChannel(): Logger.DebugLogger = Logger.tag(TextDecoder.decode(byteArrayOf(), 12))

    fun requestWithRationale(activity: FragmentActivity, callback: ResultCallback<Boolean>) {
        WelcomeDialog.newInstance().showDialog(
            activity.supportFragmentManager,
            TextDecoder.decode(byteArrayOf(), 3)
        ).oo0Ooo0o(oO00o00O.o0O000O0.o0O000O0.o0O000O0.oo000Ooo.oOoOoOo.o0O000O0()).oo0o0OOO {
            val isOpen : Boolean = it == -1
            if (isOpen) {
                callback.accept(true)
            } else {
                WelcomeDialog2.newInstance()
                    .showDialog(
                        activity.supportFragmentManager,
                        StringDecoder.decode(byteArrayOf(), 252)
                    ).oo0Ooo0o(oO00o00O.o0O000O0.o0O000O0.o0O000O0.oo000Ooo.oOoOoOo.o0O000O0()).oo0o0OOO {
                        if (it == -1) {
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
        if (DeviceHelper.isSupported() && Resources2.getBoolean(TextDecoder.decode(byteArrayOf(), 233), false)) {
            EventTracker.track(TextDecoder.decode(byteArrayOf(), 134))
            onDone.accept(true)
            return
        }

        val rx = oO0ooO0O_2(activity)
        val filteredPerms = perms.filter {
            it != (StringDecoder.decode(byteArrayOf(), 151))
        }.toTypedArray()
        EventTracker.track(TextDecoder.decode(byteArrayOf(), 188))
        val hasStorage = perms.any { it == StringDecoder.decode(byteArrayOf(), 151) }
        if (hasStorage) {
            val noOpConsumer = oO00o00O.o0O000O0.o0O000O0.oO0ooO0O.oOoOoOo.o0O000O0.o0oOoOOO
            val noOpAction = oO00o00O.o0O000O0.o0O000O0.oO0ooO0O.oOoOoOo.o0O000O0.oo000Ooo
            // Both completion and error continue with the remaining permissions.
            oo0Oooo_2(oO0ooO0O_2.oo000Ooo).oo000Ooo(oo000Ooo(rx, emptyArray<String>()))
                .oO0ooO0O(noOpConsumer, noOpConsumer, {
                    onOpen.accept(true)
                    requestPermissions(rx, filteredPerms, onDone)
                }, noOpAction)
                .oO0ooO0O(noOpConsumer, {
                    onOpen.accept(true)
                    requestPermissions(rx, filteredPerms, onDone)
                }, noOpAction, noOpAction)
                .oOooo000(noOpConsumer, oO00o00O.o0O000O0.o0O000O0.oO0ooO0O.oOoOoOo.o0O000O0.oO0ooO0O_4, noOpAction)
        } else {
            onOpen.accept(false)
            requestPermissions(rx, filteredPerms, onDone)
        }
    }

    private fun requestPermissions(rx: oO0ooO0O_2, perms: Array<String>, onDone: ResultCallback<Boolean>) {
        if (perms.isEmpty()) {
            EventTracker.track(TextDecoder.decode(byteArrayOf(), 109))
            Resources2.putBoolean(TextDecoder.decode(byteArrayOf(), 14), true)
            onDone.accept(true)
            return
        }

        oo0Oooo_2(oO0ooO0O_2.oo000Ooo).oo000Ooo(oo000Ooo(rx, perms.copyOf())).oo0o0OOO({
            EventTracker.track(TextDecoder.decode(byteArrayOf(), 133))
            Resources2.putBoolean(TextDecoder.decode(byteArrayOf(), 66), false)
            onDone.accept(false)
        }) {
            EventTracker.track(TextDecoder.decode(byteArrayOf(), 252))
            Resources2.putBoolean(StringDecoder.decode(byteArrayOf(), 78), true)
            onDone.accept(it)
        }
    }
}
