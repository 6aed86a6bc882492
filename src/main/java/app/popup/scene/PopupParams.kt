/*
 * Carries a popup scene's settings as a Parcelable, using a hand-written Parceler that must read
 * fields back in exactly the order it writes them. Callers fill in the mutable step, source and
 * flow fields after construction, and toExtrasMap merges the extras with the flow key.
 */
package app.popup.scene

import android.os.Parcel
import android.os.Parcelable
import app.config.online.SessionManager
import kotlinx.parcelize.Parceler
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

    /**
     * When the session or its secondary config is absent, these default to 3 retries and 5
     * seconds. Neither value is written to the parcel, so a recreated instance takes them from the
     * session again.
     */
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

    companion object : Parceler<PopupParams> {
        override fun PopupParams.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(sceneId)
            parcel.writeInt(if (autoDismiss) 1 else 0)
            parcel.writeInt(if (loaded) 1 else 0)
            // The slot order is the contract that create relies on: indices 0 to 3 hold the step
            // codes, 4 holds flowKey and 5 holds from.
            parcel.writeStringArray(arrayOf(stepAd1, stepAd2, stepAd3, stepAd4, flowKey, from))
            parcel.writeMap(extras)
        }

        @Suppress("UNCHECKED_CAST")
        override fun create(parcel: Parcel): PopupParams = PopupParams(parcel.readInt(), parcel.readInt() == 1).apply {
            loaded = parcel.readInt() == 1
            // write always puts non-null flowKey and from values into slots 4 and 5, so the !!
            // there holds. The step slots may come back null.
            val texts = parcel.createStringArray()!!
            stepAd1 = texts[0]
            stepAd2 = texts[1]
            stepAd3 = texts[2]
            stepAd4 = texts[3]
            setFlowKey(texts[4]!!)
            from = texts[5]!!
            extras = parcel.readHashMap(PopupParams::class.java.classLoader) as Map<String, String>?
        }
    }

    /**
     * Works on a copy, so the stored extras stay unchanged. The flow key goes in last, so it
     * replaces any extras entry under the same key.
     */
    fun toExtrasMap(): Map<String, String> = (extras?.toMutableMap() ?: mutableMapOf()).apply {
        put(StringDecoder.decode(byteArrayOf(), 116), flowKey)
    }
}
