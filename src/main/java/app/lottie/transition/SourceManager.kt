/*
 * Keeps the app-wide current Source and Model as mutable object fields. loadSource logs the
 * current source's desp and passes the source straight to the callback, synchronously on the
 * caller's thread. withSource makes the same call.
 */
package app.lottie.transition

import lib.base.core.common.util.log.Logger
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import lib.text.StringDecoder

object SourceManager {
    // 当前源
    var currentSource: Source = Source.SUSPENSE
    // 当前模式
    var currentModel : Model =Model.LOTTERY

    fun loadSource(callback: (Source) -> Unit) {
        val tag = SourceManager::class.java.simpleName
         Logger.tag(tag).debug(
            StringDecoder.decode(byteArrayOf(), 184) +
                    
                    "${currentSource.desp}")
        // The callback gets the value as it is at call time. Later changes to currentSource are
        // not pushed to it.
        callback(currentSource)
    }

    fun withSource(callback: (Source) -> Unit) = loadSource(callback)

    // 切换模式
    fun setModel(newModel: Model) {
        currentModel = newModel
    }
}
