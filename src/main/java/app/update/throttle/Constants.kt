/*
 * Supplies the key-value store keys UpdateThrottle uses for its cached run decision, the interval
 * that decision belongs to, and a boolean that forces the throttle off.
 */
package app.update.throttle

import app.util.text.codec.decode.PageBinding

object Constants {
    init {
        val data = byteArrayOf()
        // 还原链式异或编码的字节
        for (i in data.size - 1 downTo 1) {
            data[i] = (data[i].toInt() xor data[i - 1].toInt()).toByte()
        }
        data[0] = (208 xor data[0].toInt()).toByte()
        String(data)
    }

    // 上次检查的结果
    val lastResultKey: String = run {
        val data = byteArrayOf()
        // 还原链式异或编码的字节
        for (i in data.size - 1 downTo 1) {
            data[i] = (data[i].toInt() xor data[i - 1].toInt()).toByte()
        }
        data[0] = (110 xor data[0].toInt()).toByte()
        String(data)
    }

    // 上次记录的检查间隔
    val lastCheckKey: String = PageBinding(byteArrayOf(), 116)

    val enabledKey: String = PageBinding(byteArrayOf(), 54)
}
