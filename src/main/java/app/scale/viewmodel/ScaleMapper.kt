/*
 * Maps mode 1, 2 or 3 to 1.0, 1.2 or 1.3; any other mode yields 1.2.
 */
package app.scale.viewmodel

import app.transform.Transformer

class ScaleMapper(val provider: ScaleViewModel) : Transformer<Int, Float> {
    override fun apply(mode: Int): Float {
        return when (mode) {
            1 -> 1.0f
            2 -> 1.2f
            3 -> 1.3f
            else -> 1.2f
        }
    }

}
