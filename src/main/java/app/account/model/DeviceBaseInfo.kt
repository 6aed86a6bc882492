/*
 * Base for request payloads that captures the app id, the current time in milliseconds and the
 * music stream volume when it is built, so each instance records that moment. Subclasses add their
 * own fields. Reading json turns the object into pairs and returns what DeviceIdentifier signs
 * from them.
 */
package app.account.model

import android.media.AudioManager
import app.analytics.throttle.AppProxy
import com.google.gson.annotations.SerializedName
import app.core.di.AppComponentHolder
import app.core.strings.codec.text.StringDecoder
import app.navigation.livedata.DeviceIdentifier
import text.codec.TextDecoder

abstract class DeviceBaseInfo {
    @SerializedName("eleNumber")
    private var eleNumber = StringDecoder.decode(byteArrayOf(), 217)

    @SerializedName("eleStatus")
    private var eleStatus = TextDecoder.decode(byteArrayOf(), 99)

    @SerializedName("appid")
    private var appId: String? = AppProxy.DeviceHelper.appId

    @SerializedName("timestamp")
    private var timestamp = System.currentTimeMillis().toString()

    @SerializedName("wifissid")
    private var wifissid = TextDecoder.decode(byteArrayOf(), 140)

    @SerializedName("musicVolume")
    private var musicVolume: String


    /**
     * If the system service lookup gives null, the volume is stored as "0". Otherwise it is the
     * current music stream level as text.
     */
    init {
        val audioManager =
            AppComponentHolder.baseAppComponent.getContext()
                .getSystemService(TextDecoder.decode(byteArrayOf(), 159)) as AudioManager?

        this.musicVolume = (audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0).toString()
    }

    /**
     * This is computed on every read, so each access signs again, with toPairs called while
     * DeviceIdentifier is in scope.
     */
    val json: String
        get() {
            val fields = with(DeviceIdentifier) { this@DeviceBaseInfo.toPairs() }
            return DeviceIdentifier.signParams(fields)
        }
}
