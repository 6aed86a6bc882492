package app.sdk.init

import oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0
import oooOOooo.oo0OO000.o0OO0O0_2

class NullCheckedTrigger<T>(private val helper: SdkPrepareHelper) : o0OO0O0_2<T?> {
    override fun o0oOoOOO(element: T?) {
        if (element != null) {
            helper.prepare(o0O000O0.o0O000O0(byteArrayOf(), 24))
        }
    }
}
