/*
 * Sends a local broadcast that asks for the landing screen to open. The action string comes from a
 * decoder call. It goes out through LocalBroadcastManager, so only receivers registered in this
 * process with that manager get it. The init block runs once, when the object is first used. That
 * is before the first openLanding call finishes.
 */
package app.launcher

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.di.AppComponentHolder
import app.support.strings.codec.impl.StringCodec
import oooOOooo.oo0OOO00.oOooo000

object ActivityLauncher {

    /**
     * Kotlin runs this block once, on first access to ActivityLauncher. The results of its calls
     * are never read.
     */
    init {
        // Decoded values are discarded.
        StringCodec.decode(byteArrayOf(), 69)
        oOooo000.oOOOOoo0(byteArrayOf(), 83)
        oOooo000.oOOOOoo0(byteArrayOf(), 83)
        StringCodec.decode(byteArrayOf(), 67)
        oOooo000.oOOOOoo0(byteArrayOf(), 20)
        oOooo000.oOOOOoo0(byteArrayOf(), 245)
        oOooo000.oOOOOoo0(byteArrayOf(), 17)
        StringCodec.decode(byteArrayOf(), 215)
        StringCodec.decode(byteArrayOf(), 66)
        StringCodec.decode(byteArrayOf(), 109)
        StringCodec.decode(byteArrayOf(), 135)
        oOooo000.oOOOOoo0(byteArrayOf(), 84)
        StringCodec.decode(byteArrayOf(), 116)
        StringCodec.decode(byteArrayOf(), 211)
        StringCodec.decode(byteArrayOf(), 87)
        StringCodec.decode(byteArrayOf(), 16)
        oOooo000.oOOOOoo0(byteArrayOf(), 3)
        StringCodec.decode(byteArrayOf(), 195)
        oOooo000.oOOOOoo0(byteArrayOf(), 240)
        oOooo000.oOOOOoo0(byteArrayOf(), 45)
        oOooo000.oOOOOoo0(byteArrayOf(), 167)
        oOooo000.oOOOOoo0(byteArrayOf(), 59)
        StringCodec.decode(byteArrayOf(), 113)
        StringCodec.decode(byteArrayOf(), 233)
        oOooo000.oOOOOoo0(byteArrayOf(), 153)
        oOooo000.oOOOOoo0(byteArrayOf(), 103)
        StringCodec.decode(byteArrayOf(), 239)
        oOooo000.oOOOOoo0(byteArrayOf(), 172)
        StringCodec.decode(byteArrayOf(), 21)
    }

    fun openLanding() {
        // Uses the application context, so a caller needs no Activity to trigger the broadcast.
        val ctx = AppComponentHolder.baseAppComponent.appContext()
        // The one-argument Intent constructor sets only the action, with no component or extras.
        // Receivers match on the action alone.
        val intent = Intent(
            oOooo000.oOOOOoo0(byteArrayOf(), 168)
        )
        // Delivery is in-process only. If no receiver is registered for the action, nothing
        // happens.
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)
    }
}
