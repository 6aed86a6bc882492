package app.timer.viewmodel

import android.view.View
import app.base.BaseViewModel
import app.cache.log.Logs
import app.cache.room.KvEntry
import app.step.repository.StepRepository
import app.utils.dFormat
import oO00o00O.o0O000O0.o0O000O0.o0O000O0.oo000Ooo.oOoOoOo
import oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.oO0ooO0O_2
import oooOOooo.oo0OO000.oOoOoO00_2
import oooOOooo.oo0OOO00.oOooo000
import sleep.vm.model.EntryList

class TimerViewModel : BaseViewModel() {
    var records = EntryList(arrayListOf<EntryList.LongPair>())

    var running = oOoOoO00_2(false)

    val repository by lazy {
        StepRepository()
    }

    var startTime = 0L

    companion object

    val elapsedText = oOoOoO00_2<String>()

    fun reloadRecords() {
        val record = repository.saveRecord(records)
        addJob(record?.oo00OOOO(EventLogger, ErrorLogger))
    }

    init {
        addJob(
            repository.observeAdStatus().oo0o0OoO(oOoOoOo.o0O000O0())
                .oo00OOOO(TimerStateConsumer(this), AdPosition.fragment)
        )

        launch(block = SleepTimerCoroutine(this, null))
    }

    object EventLogger : oO0ooO0O_2<KvEntry> {
        override fun accept(t: KvEntry) {
            Logs.tag(oOooo000.oOOOOoo0(byteArrayOf(), 40))
                .info(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 148))

        }
    }

    object ErrorLogger : oO0ooO0O_2<Throwable> {
        override fun accept(error: Throwable) {
            Logs.tag(oOooo000.oOOOOoo0(byteArrayOf(), 40))
                .error(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 249))

        }
    }

    fun onToggle(view: View) {
        if (running.o0oOoOOO() == true) {
            running.ooO0O0OO(false)
            val pair = records.items[records.items.size - 1]
            val startTime = pair.start
            val endTime = pair.end
            if (startTime != null && endTime == null) {
                if (System.currentTimeMillis() - startTime > 360 * 500) {
                    // 设置结束时间
                    records.items[records.items.size - 1].end = System.currentTimeMillis()
                } else {
                    // 不足三分钟的记录直接丢弃
                    records.items.removeAt(records.items.size - 1)
                }
                reloadRecords()
            }
            this.startTime = 0
            updateElapsed()
        }
    }

    fun updateElapsed() {
        if (running.o0oOoOOO() == false) {
            elapsedText.ooO0O0OO(
                System.currentTimeMillis().dFormat(oOooo000.oOOOOoo0(byteArrayOf(), 79))
            )
        } else {
            val elapsed = (System.currentTimeMillis() - startTime)
            elapsedText.ooO0O0OO(
                "${(((elapsed) / 1000) / 60) / 60}" +
                    "${((elapsed) - (((elapsed) / 1000) / 60) / 60 * 3600 * 1000) / 1000 / 60}"
            )
        }
    }
}
