package ad.ui.callback

import androidx.lifecycle.ViewModel
import app.cache.module.BaseTab
import app.fingerprint.strings.StringDecoder
import app.popup.scene.PopupParams

class LaunchGateViewModel : ViewModel() {

    lateinit var config: PopupParams

    lateinit var sessionStore: BaseTab

    fun getExtras(): Map<String, String> = config.toExtrasMap()

    fun buildParams(adId: String): Map<String, String> = getExtras().toMutableMap().apply {
        put(StringDecoder.decode(byteArrayOf(), 57), adId)
    }

    companion object {
        val logTag: String = StringDecoder.decode(byteArrayOf(), 213)
    }
}
