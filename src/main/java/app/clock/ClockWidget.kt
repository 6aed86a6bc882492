/*
 * Keeps one Calendar set to the current time and publishes it, plus hour, date and weekday strings
 * formatted from it, through LiveData. Construction computes the first values and then calls
 * start, which registers a broadcast receiver, and matching broadcasts rerun updateTime. The
 * started flag pairs start and stop, so the receiver is registered at most once and is only
 * unregistered while registered. Because updateTime uses setValue, construction and broadcast
 * delivery must happen on the main thread.
 */
package app.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import app.lib.common.kit.component.model.base.BaseComponent
import lib.base.core.common.util.log.Logger as Logger2
import app.main.core.lifecycle.Lifecycle2
import app.text.codec.impl.alt.AltStringDecoder
import androidx.lifecycle.MutableLiveData
import support.codec.StringDecoder

class ClockWidget : BaseComponent(), Lifecycle2 {

    private val logger: Logger2.DebugLogger = Logger2.getLogger(AltStringDecoder.decode(byteArrayOf(), 100))

    private val patterns: DatePatterns = DatePatterns()

    val hourText = MutableLiveData<CharSequence>()
    val dateText = MutableLiveData<CharSequence>()
    val weekdayText = MutableLiveData<CharSequence>()

    // state

    val calendarObservable = MutableLiveData<Calendar>()
    /**
     * Created on first access from updateTime; postValue delivers this same instance to observers
     * later, on the main thread.
     */
    val calendarLazy = lazy {
        Calendar.getInstance().also {
            calendarObservable.postValue(it)
        }
    }
    private val calendar: Calendar
        get() {
            return calendarLazy.value
        }

    private val started = AtomicBoolean()

    private val timeReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (AltStringDecoder.decode(byteArrayOf(), 224) == intent.action ||
                AltStringDecoder.decode(byteArrayOf(), 57) == intent.action
            ) {
                updateTime()
            }
        }
    }

    init {
        updateTime()
        start()
    }

    override fun stop() {
        // Only the call that flips true to false unregisters, so repeated stop calls never
        // unregister a receiver Android does not know, which it rejects with an exception.
        if (started.compareAndSet(true, false)) {
            appContext().unregisterReceiver(timeReceiver)
            logger.log(AltStringDecoder.decode(byteArrayOf(), 243))
        }
    }

    override fun start() {
        if (started.compareAndSet(false, true)) {
            appContext().registerReceiver(timeReceiver, IntentFilter().apply {
                addAction(AltStringDecoder.decode(byteArrayOf(), 207))
                addAction(AltStringDecoder.decode(byteArrayOf(), 86))
            })
            logger.log(StringDecoder.decode(byteArrayOf(), 208))
        }
    }

    private fun updateTime() {
        // Mutates the shared instance in place, so every observer holds the same Calendar object.
        calendar.timeInMillis = System.currentTimeMillis()
        calendarObservable.setValue(calendar)

        hourText.setValue(DateFormat.format(patterns.hourPattern, calendar))
        dateText.setValue(DateFormat.format(patterns.datePattern, calendar))
        weekdayText.setValue(DateFormat.format(patterns.weekdayPattern, calendar))
    }

    private class DatePatterns {
        var hourPattern = StringDecoder.decode(byteArrayOf(), 91)
        var datePattern = AltStringDecoder.decode(byteArrayOf(), 253)
        var weekdayPattern = StringDecoder.decode(byteArrayOf(), 208)
    }
}
