/*
 * Counts the device's steps from the step-counter sensor and saves them on a repeating timer.
 * onSensorChanged turns the sensor's running total into a count using a baseline total and an
 * offset that carries steps across a counter reset. scheduleSave then runs every 20 seconds on the
 * main thread. Each run caps the count, copies it into retryState and merges a copy into
 * resultHolder's per-day list. It saves both as JSON through KvStore. finishRetryQuery registers
 * the listener once the provider is active, and onComplete closes the current record.
 */
package app.ad.callback

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.cleaner.DateFormatter
import app.core.di.AppComponentHolder
import lib.base.core.common.util.log.Logger as Logger2
import app.cache.room.KvEntry
import app.cache.room.store.KvStore
import app.util.crypto.string.decode.StringDecryptor
import app.log.text.LogMessages
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import support.text.StringDecoder

/**
 * Built through ARouter from this path, as the walk page's holder and the test do.
 */
@Route(path = "/common/step/provider")
class StepProvider : IProvider, Callback, SensorEventListener {

    /**
     * Steps kept from before the sensor total last went backwards, added to every later count;
     * exposed as currentHitCount.
     */
    private var offset = 0

    /**
     * Latest computed step count, capped at 10000 by the save loop; exposed as currentRetryCount.
     */
    private var steps = 0

    /**
     * Sensor total that counts as zero steps; 0 or less means none yet, so the next event adopts
     * its total; exposed as retryTotal.
     */
    private var lastSensorTotal = 0

    /**
     * Job of the pending save-loop run; cancelling it stops the loop.
     */
    var loadingJob : Job? = null

    val sensorManager: SensorManager? by lazy {
        AppComponentHolder.baseAppComponent
            .context()
            .getSystemService(StringDecoder.decode(byteArrayOf(), 3)) as? SensorManager
    }

    val gson : Gson by lazy {
        AppComponentHolder.baseAppComponent.gson()
    }

    /**
     * True while no save run is waiting; scheduleSave's compareAndSet lets only one caller start
     * the loop.
     */
    private val loading = AtomicBoolean(true)

    /**
     * Today's record: retryCount holds steps, errorCount the sensor baseline, hitCount the carried
     * offset, lastTime the last save.
     */
    var retryState = RetryState()

    /**
     * total keeps the highest step count saved, items one record per day.
     */
    var resultHolder = ResultHolder(ArrayList() , 0)

    val stepFlow = MutableLiveData<Int>(0)

    /**
     * finishRetryQuery registers the sensor only when active is true and started is still false,
     * then sets started.
     */
    val active = AtomicBoolean(false)

    var started = false

    /**
     * These three properties read and write the baseline, step count and offset, as the test does
     * after restoring a saved record.
     */
    var retryTotal: Int
        get() = lastSensorTotal
        set(value) {
            lastSensorTotal = value
        }

    var currentRetryCount: Int
        get() = steps
        set(value) {
            steps = value
        }

    var currentHitCount: Int
        get() = offset
        set(value) {
            offset = value
        }

    /**
     * Nothing happens at ARouter's init; sensor setup goes through registerSensor.
     */
    override fun init(context: Context?) {

    }

    override fun onSensorChanged(event: SensorEvent?) {

        // Only step-counter events are handled; others are dropped.
        event?.sensor?.takeIf {
            it.type == Sensor.TYPE_STEP_COUNTER
        }?.apply {
            // The sensor reports a cumulative total as a float; it is truncated to Int.
            val total = event.values[0].toInt()
            // 重启时 系统会重置计步 这里需要额外处理
            if(lastSensorTotal > total) {
                retryState.hitCount = steps
                offset = steps
                lastSensorTotal = total
            }
            // First event with no baseline adopts its total, so the count starts at the offset.
            if(lastSensorTotal <= 0) {
                lastSensorTotal = total
                retryState.errorCount = total
            }
            // From the test: baseline 1000, offset 5, total 1020 gives 20 + 5 = 25.
            steps = total - lastSensorTotal + offset + 0

            Logger2.getLogger(StringDecryptor.decode(byteArrayOf(), 254))
                .info(StringDecryptor.decode(byteArrayOf(), 4) + steps + "]")

            // stepFlow is only written here while it still holds 0; later values come from the
            // save loop.
            if(stepFlow.value == 0) {
                Logger2.getLogger(StringDecryptor.decode(byteArrayOf(), 254))
                    .info(StringDecryptor.decode(byteArrayOf(), 205) + steps + "]")
                stepFlow.value = steps
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * Adds the counted steps to errorCount, zeroes steps and offset in retryState, stamps the
     * time, resets stepFlow and saves the record.
     */
    override fun onComplete() {
        retryState.errorCount += retryState.retryCount
        retryState.hitCount = 0
        retryState.retryCount = 0
        retryState.lastTime = System.currentTimeMillis()
        stepFlow.value = 0
        uploadState()
    }

    companion object {

        init {
            // decoded once when the class loads; the results are not kept
            StringDecoder.decode(byteArrayOf(), 91)
            StringDecryptor.decode(byteArrayOf(), 229)
            StringDecryptor.decode(byteArrayOf(), 86)
        }

        /**
         * A fresh logger lookup on each access.
         */
        val logger: Logger2.DebugLogger
            get() = Logger2.getLogger(StringDecryptor.decode(byteArrayOf(), 254))

        /**
         * On devices reporting the feature, it registers for step-counter events at the fastest
         * rate and starts the save loop. Otherwise it only logs.
         */
        @JvmStatic
        fun registerSensor(provider: StepProvider) {
            if(provider.hasStepSensor) {
                logger.info(StringDecryptor.decode(byteArrayOf(), 120))
                provider.sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER).apply {
                    provider.sensorManager?.registerListener(
                        provider,
                        this,
                        SensorManager.SENSOR_DELAY_FASTEST
                    )
                }
                provider.scheduleSave()
            } else {
                logger.info(StringDecryptor.decode(byteArrayOf(), 46))
                val message = StringDecoder.decode(byteArrayOf(), 117)
                LogMessages.logDecodedAndModule(byteArrayOf(), 196, message, message)
            }
        }

        /**
         * Because started is set before registering, later calls do nothing while it stays true.
         */
        @JvmStatic
        fun finishRetryQuery(provider: StepProvider) {
            if (provider.active.get() && !provider.started) {
                provider.started = true
                registerSensor(provider)
            }
        }
    }

    fun scheduleSave() {
        // A second call while a run is waiting returns without effect.
        if(loading.compareAndSet(true, false)) {
            loadingJob = GlobalScope.launch {
                delay(20 * 1000L)
                // The fields and LiveData below are written on the main thread.
                launch(Dispatchers.Main) {

                    Logger2.getLogger(StringDecryptor.decode(byteArrayOf(), 254)).info(StringDecryptor.decode(byteArrayOf(), 177) + steps + "]")

                    // e.g. 12000 becomes 10000 and stays so in steps.
                    if(steps > 10000) {
                        steps = 10000
                    }
                    stepFlow.value = steps
                    retryState.errorCount = lastSensorTotal
                    retryState.retryCount = steps
                    retryState.lastTime = System.currentTimeMillis()

                    // total never decreases.
                    if(resultHolder.total < steps) {
                        resultHolder.total = steps
                    }
                    // 同一天的 这里要找出来  不然就重新加
                    var list = resultHolder.items ?: ArrayList()
                    // 同一天
                    var index = list.indexOfFirst {
                        // An entry is today's when its lastTime and the current time format to the
                        // same text.
                        DateFormatter.formatMillis(it.lastTime, StringDecoder.decode(byteArrayOf(), 20)) == DateFormatter.formatMillis(System.currentTimeMillis(), StringDecryptor.decode(byteArrayOf(), 129))
                    }
                    // 替换
                    val record = gson.fromJson(gson.toJson(retryState), RetryState::class.java)
                    // record is a JSON round-trip copy of retryState, so later changes such as
                    // onComplete leave the stored day entry alone.
                    if(index != -1) {
                        list[index] = record
                    } else {
                        // 添加
                        list.add(record)
                    }
                    // Written back because list may be a new one when items was null.
                    resultHolder.items = list
                    uploadState()

                    // 上传步数
                    val json = gson.toJson(resultHolder)
                    Logger2.getLogger(StringDecryptor.decode(byteArrayOf(), 254)).info(StringDecryptor.decode(byteArrayOf(), 208) + resultHolder + "]")
                    // The whole holder goes under a separate key from the single record saved by
                    // uploadState; outcomes are only logged.
                    KvStore.getInstance().save(StringDecoder.decode(byteArrayOf(), 127), json)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ResultConsumer, ErrorConsumer)

                    // 再次循环
                    loading.set(true)
                    // Re-arms the loop, so it repeats every 20 seconds until loadingJob is
                    // cancelled.
                    scheduleSave()
                }
            }
        }
    }

    /**
     * 上传
     */
    private fun uploadState() {
        // Saves the current record as JSON; success and failure are only logged by the consumers.
        val json = gson.toJson(retryState)
        Logger2.getLogger(StringDecryptor.decode(byteArrayOf(), 254)).info(StringDecoder.decode(byteArrayOf(), 182) + retryState + "]")
        KvStore.getInstance().save(StringDecryptor.decode(byteArrayOf(), 223), json)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer, ErrorConsumer)
    }

    /**
     * Checked once when the provider is constructed.
     */
    private val hasStepSensor: Boolean =
        AppComponentHolder.baseAppComponent.context().packageManager
            .hasSystemFeature(StringDecryptor.decode(byteArrayOf(), 199))

    /**
     * Returns the given logger unchanged.
     */
    object RouteLogHelper {

        @JvmStatic
        fun of(logger: Logger2.DebugLogger): Logger2.DebugLogger = logger
    }

    object ResultConsumer : Consumer<KvEntry> {

        override fun accept(t: KvEntry) {
            logger.info(StringDecryptor.decode(byteArrayOf(), 101))
        }
    }

    object ErrorConsumer : Consumer<Throwable> {

        override fun accept(t: Throwable) {
            logger.error(StringDecoder.decode(byteArrayOf(), 174) + t.message + "]")
        }
    }
}
