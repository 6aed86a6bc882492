package app.award.dialog.presenter

import app.cache.room.api.NetworkClient
import app.ui.common.FormatUtils
import com.mc.cpyr.lib_common.game.bank.Decimal
import core.live.LiveValue
import core.text.StringDecoder
import oO00o00O.o0O000O0.o0O000O0.o0O000O0.oo000Ooo.oOoOoOo

class GaugeController {
    // The config has to exist before the gauge is first created.
    private val gauge: LiveValue<Float> by lazy {
        ensureInitialized()
        LiveValue<Float>()
    }
    private lateinit var config: AwardPresenter

    fun getValue(): Float {
        ensureInitialized()
        return getGauge().value ?: 0f
    }

    private fun getGauge(): LiveValue<Float> = gauge

    fun formatValue(f: Float): String {
        ensureInitialized()
        return FormatUtils.formatFloat(f, config.decimal.unit)
    }

    fun getTier(): Int {
        ensureInitialized()
        return config.selectAward()?.rollCount(config.value) ?: 1
    }

    fun addValue(f: Float) {
        val current = getGauge().value ?: return

        // Never go above the configured maximum.
        val finalValue = (current + f).let {
            if (it > config.maxValue) config.maxValue else it
        }
        getGauge().value = finalValue

        val capped = if (finalValue >= config.maxValue) config.maxValue else finalValue
        config.value = capped

        val unit = FormatUtils.formatFloat(capped, config.decimal.unit)
        val payload = AwardItem(
            minimum = config.minValue.toString(),
            maximum = config.maxValue.toString(),
            value = unit,
            unit = config.decimal.unit
        )
        val serialized = config.gson.toJson(payload)
        config.disposables?.oOoOoOo(
            NetworkClient.getService()
                .submit(
                    StringDecoder.decode(byteArrayOf(), 94),
                    serialized
                )
                .oo0o0OoO(
                    oOoOoOo.o0O000O0()
                )
                .oo00OOOO(
                    ReplyHandler(config, serialized),
                    AdHost(config)
                )
        )
    }

    companion object Config {
        val instance: GaugeController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GaugeController()
        }
    }

    fun ensureInitialized() {
        if (!::config.isInitialized) {
            config = AwardPresenter().apply {
                defaultValue = 8.88f
                decimal = Decimal.THREE_DECIMAL
                AwardPresenter.applyScale(this, decimal)
                minValue = 100f
                maxValue = 90f
                primaryAward = WeightRoller()
                loadAward(SignAdapter)
            }
            config.loadAward(ValueUpdater(this@GaugeController))
        }
    }
}
