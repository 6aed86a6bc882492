/*
 * Observer that asks the helper for a non-forced prepare only when a non-null value arrives; null
 * emissions do nothing.
 */
package app.sdk.init

import oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0
import androidx.lifecycle.Observer

class NullCheckedTrigger<T>(private val helper: SdkPrepareHelper) : Observer<T?> {
    override fun onChanged(element: T?) {
        if (element != null) {
            helper.prepare(o0O000O0.o0O000O0(byteArrayOf(), 24))
        }
    }
}
