/*
 * Holds two integer flags and an optional list of ConfigEntry items, with equality over all three
 * fields and a toString built from decoded label strings. Its companion copies AppProxy's ready
 * signal into a LiveData that observers read through changes().
 */
package app.config.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.throttle.AppProxy
import app.serial.annotation.core.Field2
import app.strings.builder.core.base.BuilderDecoder
import app.strings.keyed.core.base.KeyedDecoder
import strings.decode.StringDecoder

class AppConfig {
    @Field2("aos") val aosFlag: Int = 0
    @Field2("acs") val acsFlag: Int = 0
    @Field2("data") val entries: List<ConfigEntry>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppConfig) return false
        return aosFlag == other.aosFlag && acsFlag == other.acsFlag && entries == other.entries
    }

    /**
     * Mixes the fields with the factor 31, matching equals: flags 1 and 2 with no entries give
     * 31*1+2=33, then 31*33+0=1023.
     */
    override fun hashCode(): Int {
        var result = aosFlag
        result = 31 * result + acsFlag
        result = 31 * result + (entries?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 48)).append(aosFlag)
            .append(StringDecoder.decode(byteArrayOf(), 92)).append(acsFlag)
            .append(KeyedDecoder.decode(byteArrayOf(), 211)).append(entries)
        return BuilderDecoder.appendDecoded(byteArrayOf(), 117, builder)
    }

    companion object {
        private val changes = MutableLiveData<Boolean>()

        init {
            // Runs on first use of the companion. postValue hands each signal to the main thread,
            // so several values posted before it runs collapse into the last one.
            AppProxy.readySignal.subscribe { changes.postValue(it) }
        }

        fun changes(): LiveData<Boolean> = changes

        fun isReviewMode(): Boolean = AppProxy.isReady()
    }
}
