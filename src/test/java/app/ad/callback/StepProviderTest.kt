/*
 * Takes StepProvider through restoring a saved record, one sensor event, one save run and
 * completion, checking the counts at each stage.
 */
package app.ad.callback

import android.hardware.Sensor
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class StepProviderTest {

    /**
     * Fake step-counter event carrying the given cumulative total.
     */
    private fun stepEvent(total: Int) = SensorEventBuilder.newBuilder()
        .setSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
        .setValues(floatArrayOf(total.toFloat()))
        .setTimestamp(System.nanoTime())
        .build()

    @Test
    fun stepEventsReachTheDailyRecord() {
        val provider = ARouter.getInstance().build("/common/step/provider").navigation() as StepProvider
        provider.active.set(true)

        // today's saved record: 30 steps, sensor total 1000, 5 steps kept from before a reboot
        val saved = RetryState().apply {
            retryCount = 30
            errorCount = 1000
            hitCount = 5
            lastTime = System.currentTimeMillis()
        }
        // Restoring the saved JSON sets baseline, count and offset, and marks the sensor as
        // registered.
        ResponseHandler<Any>(provider).accept(provider.gson.toJson(saved))
        assertEquals(1000, provider.retryTotal)
        assertEquals(30, provider.currentRetryCount)
        assertEquals(5, provider.currentHitCount)
        assertTrue(provider.started)

        // 1020 - 1000 + 5 = 25, published because stepFlow still held 0.
        provider.onSensorChanged(stepEvent(1020))
        assertEquals(25, provider.stepFlow.value)

        // The run waits 20 seconds, so the test polls for up to 40 seconds. Idling the main looper
        // lets the main-thread body run, and a changed lastTime shows it did.
        provider.scheduleSave()
        val deadline = System.currentTimeMillis() + 40_000L
        while (provider.retryState.lastTime == saved.lastTime && System.currentTimeMillis() < deadline) {
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(25, provider.retryState.retryCount)
        // errorCount holds the baseline 1000, not a step count.
        assertEquals(1000, provider.retryState.errorCount)
        assertTrue(provider.retryState.lastTime > saved.lastTime)

        // the day's stored record keeps its steps when the walk is completed afterwards
        provider.onComplete()
        assertEquals(0, provider.retryState.retryCount)
        // The day entry is a copy, so it still holds 25.
        assertEquals(25, provider.resultHolder.items!!.single().retryCount)
        // Stops the repeating save loop before the test ends.
        provider.loadingJob?.cancel()
    }
}
