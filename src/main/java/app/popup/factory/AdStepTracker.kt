/*
 * Holds the popup parameters for a plaque step flow and reports analytics events with those
 * parameters as extras. It also preloads the ad named for a numbered step. `stepState` must be
 * assigned, directly or through `plaqueParams`, before any tracking call.
 */
package app.popup.factory

import ad.loader.impl.AdManager
import app.analytics.throttle.EventDispatcher
import app.popup.scene.PopupParams
import androidx.lifecycle.ViewModel

class AdStepTracker : ViewModel() {

    lateinit var stepState: PopupParams

    /**
     * Built on the first `trackEvent` and then reused, so replacing `stepState` afterwards does
     * not change the extras sent with later events.
     */
    private val paramsHolder = lazy {
        stepState.toExtrasMap()
    }

    var plaqueParams: PopupParams
        get() = stepState
        set(value) {
            stepState = value
        }

    fun reportEvent(event: String) = trackEvent(event)

    fun updateStep(index: Int) = trackStep(index)

    fun trackEvent(event: String) {
        EventDispatcher.dispatchEvent(event, paramsHolder.value)
    }

    fun trackStep(index: Int) {
        // Only indices 1 to 4 select a step ad; 0 or 5, for example, return without loading
        // anything.
        val stepAdName = when (index) {
            1 -> stepState.stepAd1
            2 -> stepState.stepAd2
            3 -> stepState.stepAd3
            4 -> stepState.stepAd4
            else -> return
        }

        // A step with a null or empty ad name is skipped rather than passed to `loadDefaultAd`.
        if (stepAdName.isNullOrEmpty()) {
            return
        }

        AdManager.getInstance().loadDefaultAd(stepAdName)
    }

    companion object {
        private val TAG = run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (121 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }
}
