/*
 * Rewrites the fragment's title when the state's data equals true; false or null data leave the
 * title as it was.
 */
package app.ui.main

import androidx.lifecycle.Observer
import app.text.StringDecoder
import app.ui.binding.view.MainBinding
import app.ui.model.Result2

internal class MessageObserver<T>(private val fragment: MainFragment) : Observer<Result2<Boolean>> {
    override fun onChanged(value: Result2<Boolean>) {
        if (value.data == true) {
            // Inline strings are xor-chained: each byte against the one before it, the first against a fixed key.
            val headBytes = byteArrayOf()
            // Runs from the highest index down, so each byte is combined with its predecessor's
            // stored value before that predecessor is itself rewritten; the first byte then takes
            // a fixed key.
            for (i in 23 downTo 1) {
                headBytes[i] = (headBytes[i].toInt() xor headBytes[i - 1].toInt()).toByte()
            }
            headBytes[0] = (45 xor headBytes[0].toInt()).toByte()
            val tailBytes = byteArrayOf()
            for (i in 29 downTo 1) {
                tailBytes[i] = (tailBytes[i].toInt() xor tailBytes[i - 1].toInt()).toByte()
            }
            tailBytes[0] = (61 xor tailBytes[0].toInt()).toByte()
            (fragment.binding as MainBinding).titleView.text = "${String(headBytes)}${StringDecoder.decode(byteArrayOf(), 184)}${String(tailBytes)}"
        }
    }
}
