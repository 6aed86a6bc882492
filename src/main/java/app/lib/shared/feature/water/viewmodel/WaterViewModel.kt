/*
 * Loads the saved water record, makes sure it has an entry for today, and publishes that day's
 * cups through todayCups on the main thread.
 */
package app.lib.shared.feature.water.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.lib.shared.feature.water.model.WaterRecord
import app.lib.shared.feature.water.repository.WaterRecordRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Calendar

class WaterViewModel : BaseViewModel() {

    val repository = WaterRecordRepository()

    /**
     * Empty until load succeeds, and it stays empty if load fails.
     */
    var waterRecord = WaterRecord(ArrayList())

    val todayCups = MutableLiveData<ArrayList<WaterRecord.Day.Cup>>()

    init {
        addJob(
            repository.load()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ record ->
                    waterRecord = record
                    publishToday()
                }, {
                    // On failure, today's cups are still published, from the empty record.
                    publishToday()
                })
        )
    }

    /**
     * Finds the first day whose year and day of year match now in the default time zone, or
     * returns -1.
     */
    fun todayIndex(): Int {
        val today = Calendar.getInstance()
        val day = Calendar.getInstance()
        return waterRecord.days.indexOfFirst {
            day.timeInMillis = it.timestamp
            day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
        }
    }

    private fun publishToday() {
        if (todayIndex() == -1) {
            waterRecord.days.add(WaterRecord.Day(System.currentTimeMillis(), ArrayList()))
        }
        // Publishes the record's own list, so changes to it also change waterRecord; a day added
        // here is not saved.
        todayCups.value = waterRecord.days[todayIndex()].cups
    }
}
