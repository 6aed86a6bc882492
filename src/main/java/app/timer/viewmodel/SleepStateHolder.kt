/*
 * ViewModel that, on construction, subscribes to the repository's ad status stream, delivers each
 * emission on the main thread to a RecordListBuilder given this holder, and registers the
 * subscription through addJob.
 */
package app.timer.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.step.repository.StepRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import sleep.vm.model.EntryList
import sleep.vm.model.ErrorInfo

class SleepStateHolder : BaseViewModel() {
    private val lazyDataSource by lazy { StepRepository() }
    var entries = EntryList(arrayListOf())
    val entriesFlow = MutableLiveData<ArrayList<ErrorInfo>>()

    init {
        // Results are handled on the main thread; errors are ignored.
        addJob(lazyDataSource.observeAdStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RecordListBuilder(this), IgnoreErrorConsumer))
    }
}
