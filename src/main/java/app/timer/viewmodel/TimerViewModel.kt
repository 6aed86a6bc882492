/*
 * Holds the sleep timer state: the record list, the running flag, the start time and the elapsed
 * text. On creation it subscribes to the repository stream through TimerStateConsumer, which fills
 * records and running. onToggle stops a running timer by closing or dropping the last record and
 * then persisting the list through reloadRecords. updateElapsed shows either the clock time or the
 * elapsed hours and minutes.
 */
package app.timer.viewmodel

import android.view.View
import app.base.BaseViewModel
import lib.base.core.common.util.log.Logger as Logs
import app.cache.room.KvEntry
import app.step.repository.StepRepository
import app.utils.dFormat
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import androidx.lifecycle.MutableLiveData
import oooOOooo.oo0OOO00.oOooo000
import sleep.vm.model.EntryList

class TimerViewModel : BaseViewModel() {
    /**
     * Stays empty until TimerStateConsumer replaces it with the first emitted list.
     */
    var records = EntryList(arrayListOf<EntryList.LongPair>())

    var running = MutableLiveData(false)

    val repository by lazy {
        StepRepository()
    }

    /**
     * Epoch milliseconds of the open record's start, or 0 when nothing is running.
     */
    var startTime = 0L

    companion object

    val elapsedText = MutableLiveData<String>()

    /**
     * Saves the current records rather than reading them. The save subscription is tracked by
     * addJob, and its outcome goes to EventLogger or ErrorLogger.
     */
    fun reloadRecords() {
        val record = repository.saveRecord(records)
        addJob(record?.subscribe(EventLogger, ErrorLogger))
    }

    init {
        addJob(
            repository.observeAdStatus().observeOn(AndroidSchedulers.mainThread())
                .subscribe(TimerStateConsumer(this), ErrorSwallowingConsumer)
        )

        launchBlock { sleepTimerCoroutine() }
    }

    object EventLogger : Consumer<KvEntry> {
        override fun accept(t: KvEntry) {
            Logs.tag(oOooo000.oOOOOoo0(byteArrayOf(), 40))
                .info(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 148))

        }
    }

    object ErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Logs.tag(oOooo000.oOOOOoo0(byteArrayOf(), 40))
                .error(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 249))

        }
    }

    fun onToggle(view: View) {
        if (running.getValue() == true) {
            running.setValue(false)
            // Assumes records is non-empty whenever running is true; an empty list would make this
            // index -1 and throw.
            val pair = records.items[records.items.size - 1]
            val startTime = pair.start
            val endTime = pair.end
            if (startTime != null && endTime == null) {
                // 360*500 = 180,000 ms, so the record is kept only if it ran longer than three
                // minutes.
                if (System.currentTimeMillis() - startTime > 360 * 500) {
                    // 设置结束时间
                    records.items[records.items.size - 1].end = System.currentTimeMillis()
                } else {
                    // 不足三分钟的记录直接丢弃
                    records.items.removeAt(records.items.size - 1)
                }
                reloadRecords()
            }
            // Reset even when the last record was already closed, so updateElapsed switches to
            // showing the clock.
            this.startTime = 0
            updateElapsed()
        }
    }

    fun updateElapsed() {
        if (running.getValue() == false) {
            elapsedText.setValue(
                System.currentTimeMillis().dFormat(oOooo000.oOOOOoo0(byteArrayOf(), 79))
            )
        } else {
            // For elapsed = 3,900,000 ms, the text is "1" hour followed by "5" minutes, which
            // gives "15" with no separator.
            val elapsed = (System.currentTimeMillis() - startTime)
            elapsedText.setValue(
                "${(((elapsed) / 1000) / 60) / 60}" +
                    "${((elapsed) - (((elapsed) / 1000) / 60) / 60 * 3600 * 1000) / 1000 / 60}"
            )
        }
    }
}
