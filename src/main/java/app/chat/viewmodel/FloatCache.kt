package app.chat.viewmodel

import oooOOooo.oo0OO000.oOoOoO00_2

object FloatCache {
    var floatCache = oOoOoO00_2<Float>()
}
