/*
 * Acts as the result callback given to AdLauncher, writing each AdStatus it receives to the error
 * log under a decoded tag, as a decoded prefix, a decoded separator and the status's toString
 * joined in that order.
 */
package ad.activity.launcher

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.base.core.common.util.log.Logger as LogHelper
import app.ui.model.ResultCallback
import support.text.StringDecoder

object AdStatusLogger : ResultCallback<AdStatus>{
    override fun accept(t: AdStatus) {
        val tag = StringDecoder.decode(byteArrayOf(), 29)
        // 逐字节异或还原字符串
        val bytes = byteArrayOf()
        for (index in 12 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (223 xor bytes[0].toInt()).toByte()
        LogHelper.error(tag, StringBuilder().append(String(bytes, Charsets.UTF_8))
            .append(StringDecoder.decode(byteArrayOf(), 181))
            .append(t).toString())
    }

}
