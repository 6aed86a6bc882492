package app.scale.viewmodel

import app.transform.Transformer as o0O000O0

class ScaleMapper(val provider: ScaleViewModel) : o0O000O0<Int, Float> {
    override fun apply(mode: Int): Float {
        return when (mode) {
            1 -> 1.0f
            2 -> 1.2f
            3 -> 1.3f
            else -> 1.2f
        }
    }

}
