/*
 * Logs each Boolean result at info level with a decoded tag and prefix; ConfigConsumer passes it
 * to FragmentNavigator.requestResult as the callback.
 */
package talberio.gdt.sdk

import app.secure.text.codec.impl.StringCipher
import app.logging.Logger2
import app.ui.model.ResultCallback
import base.text.StringDecoder

object LogConsumer : ResultCallback<Boolean> {
    override fun accept(element: Boolean) {
        val result = element as Boolean?
        Logger2.i(
            StringDecoder.decode(
                byteArrayOf(),
                80
            ), StringCipher.decode(
                byteArrayOf(),
                25
            ) + result
        )
    }
}
