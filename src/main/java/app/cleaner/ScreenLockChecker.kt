/*
 * Reports whether the keyguard is currently locked, and returns false when the system service
 * can't be obtained as a KeyguardManager.
 */
package app.cleaner

import android.app.KeyguardManager
import android.content.Context
import app.strings.table.codec.impl.TableStringDecoder

object ScreenLockChecker {

    fun isScreenLocked(context: Context): Boolean {
        // A safe cast, so a null or mismatched service gives null here instead of throwing.
        val manager: KeyguardManager? = context.getSystemService(TableStringDecoder.decode(byteArrayOf(), 87)) as? KeyguardManager
        var locked: Boolean
        if (manager != null) {
            locked = manager.isKeyguardLocked()
        } else {
            locked = false
        }

        return locked
    }
}
