/*
 * Turns a stored JSON string into the presenter's turntable and volume state. Non-empty JSON is
 * parsed into a StatusInfo with the app's Gson. If its timestamp is on the same day, that state
 * and its max are published unchanged. If the string is empty or the timestamp falls on another
 * day, the default state is published and the volume comes from the turntable limit provider.
 */
package app.turntable.presenter

import app.ad.status.model.StatusInfo
import app.config.claim.GoldRepository
import app.core.di.AppComponentHolder
import app.lottie.transition.DateUtils
import com.mc.cpyr.running.common.bank.GoldType
import io.reactivex.rxjava3.functions.Consumer

class JsonResponseConsumer<T : Any>(val presenter: `TurntablePresenter`) : Consumer<T> {

    override fun accept(t: T) {
        val jsonString = t as String
        // Fallback volume, used only when GoldRepository returns no turntable limit provider.
        val defaultVolume = 30
        if (jsonString.isNotEmpty()) {
            val baseAppComponent = AppComponentHolder.baseAppComponent
            val gson = baseAppComponent.getGson()
            val statusInfo = gson.fromJson<`StatusInfo`>(jsonString, `StatusInfo`::class.java)
            // A saved state from an earlier day is discarded, so a restored turntable never
            // carries over to a new day.
            val isDifferentDay = `DateUtils`.isDifferentDay(statusInfo.timestamp)
            if (isDifferentDay) {
                presenter.turntableLiveData.value = presenter.buildDefaultState()
                val volumeLiveData = presenter.volumeLiveData
                val turntable = `GoldRepository`.getLimitProvider(`GoldType`.TURNTABLE)
                // With no provider, for example, the volume becomes 30.
                val statusCode = turntable?.statusCode ?: defaultVolume
                volumeLiveData.value = statusCode
            } else {
                presenter.turntableLiveData.value = statusInfo
                presenter.volumeLiveData.value = statusInfo.max
            }
        } else {
            presenter.turntableLiveData.value = presenter.buildDefaultState()
            val volumeLiveData = presenter.volumeLiveData
            val turntable = `GoldRepository`.getLimitProvider(`GoldType`.TURNTABLE)
            val statusCode = turntable?.statusCode ?: defaultVolume
            volumeLiveData.value = statusCode
        }
    }

}
