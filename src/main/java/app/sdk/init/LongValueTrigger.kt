/*
 * Observer that ignores the emitted value and, on every change, asks the given SdkPrepareHelper
 * for a non-forced prepare.
 */
package app.sdk.init

import oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0
import androidx.lifecycle.Observer

/**
 * 收到 Long 值后触发 SDK 准备。
 */
class LongValueTrigger<T>(private val helper: SdkPrepareHelper) : Observer<T> {
    override fun onChanged(element: T) {
        helper.prepare(o0O000O0.o0O000O0(byteArrayOf(), 123))
    }
}
