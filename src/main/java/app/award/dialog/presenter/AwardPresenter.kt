/*
 * Loads a stored award record and turns its texts into the current value, bounds and scale, then
 * picks a roll strategy from the current model. loadAward reads through KvStore and
 * JsonDeserializer and handles the result on the Android main thread. Each of its subscriber
 * branches ends with the callback, and failures fall back to defaultValue. Any nonzero value is
 * treated as cached and returned without another load. selectAward and the companion's applyScale
 * work on the presenter's fields separately from the load.
 */
package app.award.dialog.presenter

import app.core.di.AppComponentHolder.baseAppComponent
import app.cache.room.store.KvStore
import app.lottie.transition.SourceManager
import app.data.model.JsonDeserializer
import lib.base.core.common.util.log.Logger as LogHelper
import app.strings.decode.TextDecoder
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import platform.state.ObservableValue
import lib.text.StringDecoder

class AwardPresenter {


    /**
     * Owns the load subscription; when it is null, the safe call skips building the load entirely,
     * so loadAward's callback never runs.
     */
    var jobGroup: CompositeDisposable? = CompositeDisposable()
    val gson: Gson = baseAppComponent.gson()

    /**
     * Set only by applyScale, to 0, 10, 100 or 1000 depending on the Decimal ordinal.
     */
    var scale: Float = 0f
        private set

    var value = 0f
    /**
     * Both bounds start at 100 and change only when the record's width or height text parses as a
     * float.
     */
    var minValue = 100f
    var maxValue = 100f
    private val valueSubject = ObservableValue<Float>()
    var defaultValue = 0f
    var decimal = Decimal.THREE_DECIMAL
    var primaryAward : RollStrategy? = null
    private var currentAward : RollStrategy? = null

    /**
     * A zero value counts as not yet loaded, so a record whose value parses to 0 is loaded again
     * on the next call.
     */
    fun loadAward(callback: (Float) -> Unit) {
        if(value != 0f){
            callback(value)
            return
        }
        jobGroup?.add (
            KvStore.getInstance().load(StringDecoder.decode(byteArrayOf(), 136))
                .map(
                    JsonDeserializer(StringDecoder.decode(byteArrayOf(), 136), AwardItem::class.java)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null) {
                        try {
                            // Null text yields defaultValue, while non-numeric text makes toFloat
                            // throw, and the catch below applies the same fallback.
                            value = it.valueText?.toFloat()?: defaultValue
                        } catch (e: Exception) {
                            getLogger().error(
                                TextDecoder.decode(byteArrayOf(), 192) + e.message
                            )
                            value = defaultValue
                        }
                        // Matches the record's unit against each Decimal's unit; a null or
                        // unmatched unit falls back to THREE_DECIMAL for the scale.
                        val resolvedDecimal = Decimal.values().find { d -> it.unit != null && d.unit == it.unit } ?: Decimal.THREE_DECIMAL
                        applyScale(this, resolvedDecimal)

                        try {
                            minValue = it.widthText?.toFloat()?: minValue
                        } catch (e: Exception) {
                            getLogger().error(
                                StringDecoder.decode(byteArrayOf(), 62) + e.message
                            )
                        }
                        try {
                            maxValue = it.heightText?.toFloat()?: maxValue
                        } catch (e: Exception) {
                            getLogger().error(
                                TextDecoder.decode(byteArrayOf(), 142) + e.message
                            )
                        }
                        // Publishes the new value before the callback, so observers see it no
                        // later than the caller does.
                        valueSubject.update(value)
                        getLogger().error(
                            TextDecoder.decode(byteArrayOf(), 56) + value
                        )
                        callback(value)
                    } else {
                        // A missing record resets value to defaultValue instead of keeping an
                        // earlier value.
                        value = defaultValue
                        callback(value)
                    }
                },  {
                    getLogger().log(
                        TextDecoder.decode(byteArrayOf(), 109) + it.message
                    )
                    // Load or mapping errors are logged and answered with defaultValue, so the
                    // caller still receives exactly one callback.
                    value = defaultValue
                    callback(value)
                }))
    }


    /**
     * Ordinals 0 to 4 all choose primaryAward and remember it, and 5 clears the remembered choice.
     * Any other ordinal returns whatever was last remembered, which may be null.
     */
    fun selectAward() : RollStrategy? {
        return when(SourceManager.currentModel.ordinal) {
            0 -> {
                currentAward = primaryAward
                currentAward
            }
            1 -> {
                currentAward = primaryAward
                currentAward
            }
            2 -> {
                currentAward = primaryAward
                currentAward
            }
            3 -> {
                currentAward = primaryAward
                currentAward
            }
            4 -> {
                currentAward = primaryAward
                currentAward
            }
            5 -> {
                currentAward = null
                null
            }
            else -> currentAward
        }
    }

        /**
         * Builds a new logger on every call rather than caching one.
         */
        fun getLogger(): LogHelper.DebugLogger {
        return LogHelper.create(TextDecoder.decode(byteArrayOf(), 154))
    }

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 117)
        }

        @JvmStatic
        fun applyScale(presenter: AwardPresenter, decimal: Decimal) {
            // Maps the Decimal ordinal to a power of ten, so ordinal 2 gives a scale of 100;
            // ordinals above 3 throw NoWhenBranchMatchedException.
            presenter.scale = when(decimal.ordinal){
                0 -> 0f
                1 -> 10f
                2 -> 100f
                3 -> 1000f
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
