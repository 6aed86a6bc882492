package app.account.model

import android.media.AudioManager
import app.analytics.throttle.AppProxy
import com.google.gson.annotations.SerializedName as Field
import app.core.di.AppComponentHolder
import app.core.strings.codec.text.StringDecoder
import app.navigation.livedata.DeviceIdentifier
import text.codec.TextDecoder

abstract class DeviceBaseInfo {
    @Field("eleNumber")
    private var eleNumber = StringDecoder.decode(byteArrayOf(), 217)

    @Field("eleStatus")
    private var eleStatus = TextDecoder.decode(byteArrayOf(), 99)

    @Field("appid")
    private var appId: String? = AppProxy.DeviceHelper.appId

    @Field("timestamp")
    private var timestamp = System.currentTimeMillis().toString()

    @Field("wifissid")
    private var wifissid = TextDecoder.decode(byteArrayOf(), 140)

    @Field("musicVolume")
    private var musicVolume: String


    init {
        val audioManager =
            AppComponentHolder.baseAppComponent.getContext()
                .getSystemService(TextDecoder.decode(byteArrayOf(), 159)) as AudioManager?

        this.musicVolume = (audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0).toString()
    }

    val json: String
        get() {
            val fields = with(DeviceIdentifier) { this@DeviceBaseInfo.toPairs() }
            return DeviceIdentifier.signParams(fields)
        }
}
