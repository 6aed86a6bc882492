/*
 * Keeps one float gauge value behind a lazily created shared instance and saves each change. The
 * public methods make sure the AwardPresenter config exists first, either directly or through the
 * lazy gauge. addValue clamps the new sum to the config maximum and writes it to both the gauge
 * and the config. It then serializes an AwardItem with the config's gson and saves it on the IO
 * scheduler through KvStore, passing the result to ReplyHandler or ErrorConsumer.
 */
package app.award.dialog.presenter

import app.cache.room.store.KvStore
import app.ui.common.FormatUtils
import com.mc.cpyr.lib_common.game.bank.Decimal
import platform.state.ObservableValue as LiveValue
import core.text.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers

class GaugeController {
    // The config has to exist before the gauge is first created.
    internal val gauge: LiveValue<Float> by lazy {
        ensureInitialized()
        LiveValue<Float>()
    }
    /**
     * Assigned only by ensureInitialized; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var config: AwardPresenter

    fun getValue(): Float {
        ensureInitialized()
        // Returns 0 while the gauge holds no value yet.
        return getGauge().value ?: 0f
    }

    private fun getGauge(): LiveValue<Float> = gauge

    fun formatValue(f: Float): String {
        ensureInitialized()
        return FormatUtils.formatFloat(f, config.decimal.unit)
    }

    fun getTier(): Int {
        ensureInitialized()
        // Rolls on the current config value; if selectAward gives null, the result falls back to
        // 1.
        return config.selectAward()?.rollCount(config.value) ?: 1
    }

    fun addValue(f: Float) {
        // The first getGauge access runs the lazy initializer, which builds the config used below.
        // If the gauge is unset, the method returns and nothing is saved.
        val current = getGauge().value ?: return

        // Never go above the configured maximum.
        val finalValue = (current + f).let {
            // Example: current 85 plus f 10 is 95; with maxValue 90, the value stored is 90.
            if (it > config.maxValue) config.maxValue else it
        }
        getGauge().value = finalValue

        val capped = if (finalValue >= config.maxValue) config.maxValue else finalValue
        config.value = capped

        val unit = FormatUtils.formatFloat(capped, config.decimal.unit)
        val payload = AwardItem(
            widthText = config.minValue.toString(),
            heightText = config.maxValue.toString(),
            valueText = unit,
            unit = config.decimal.unit
        )
        val serialized = config.gson.toJson(payload)
        // If jobGroup is null, the safe call skips the whole save expression, so nothing is
        // written or subscribed.
        config.jobGroup?.add(
            KvStore.getInstance()
                .save(
                    StringDecoder.decode(byteArrayOf(), 94),
                    serialized
                )
                .subscribeOn(
                    Schedulers.io()
                )
                .subscribe(
                    ReplyHandler(config, serialized),
                    ErrorConsumer<Any>(config)
                )
        )
    }

    companion object Config {
        /**
         * Creation is synchronized, so concurrent first calls share one object.
         */
        val instance: GaugeController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GaugeController()
        }
    }

    fun ensureInitialized() {
        // The isInitialized check makes the setup run once; later calls do nothing.
        if (!::config.isInitialized) {
            config = AwardPresenter().apply {
                defaultValue = 8.88f
                decimal = Decimal.THREE_DECIMAL
                AwardPresenter.applyScale(this, decimal)
                minValue = 100f
                maxValue = 90f
                primaryAward = WeightRoller()
                loadAward(NoOpFloatAction)
            }
            config.loadAward(ValueUpdater(this@GaugeController))
        }
    }
}
