package app.popup.scene

import android.os.Parcelable
import app.config.online.SessionManager
import kotlinx.parcelize.Parcelize
import lib.text.StringDecoder

@Parcelize
data class PopupParams(
    val sceneId: Int,
    val autoDismiss: Boolean
) : Parcelable {

    var loaded: Boolean = false
    var stepAd1: String? = null
    var stepAd2: String? = null
    var flowKey: String = ""
        private set
    var stepAd3: String? = null
    var from: String = ""
    var stepAd4: String? = null

    var retryCount: Int = SessionManager.session?.secondaryConfig?.retryLimit() ?: 3
    var timeoutSeconds: Int = SessionManager.session?.secondaryConfig?.timeoutLimit() ?: 5

    var extras: Map<String, String>? = null

    val firstCode: String?
        get() = stepAd1
    val secondCode: String?
        get() = stepAd2
    val thirdCode: String?
        get() = stepAd3
    val fourthCode: String?
        get() = stepAd4

    fun setFlowKey(flowKey: String) {
        this.flowKey = flowKey
    }

    fun toExtrasMap(): Map<String, String> = (extras?.toMutableMap() ?: mutableMapOf()).apply {
        put(StringDecoder.decode(byteArrayOf(), 116), flowKey)
    }
}
