/*
 * As soon as it is created, loads records through a lazily made store on the io scheduler. Results
 * go to PagesUpdater and errors go to IgnoreErrorConsumer.
 */
package app.cache.pages.store

import app.base.BaseViewModel
import app.daily.model.TitledKey
import app.daily.model.WeaponRotation
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.schedulers.Schedulers

class MovementHistoryViewModel : BaseViewModel() {
    val cacheLazy = lazy(PageStoreInitializer)
    var state = WeaponRotation(ArrayList())
    val subject = MutableLiveData<ArrayList<TitledKey>>()

    @Suppress("CheckResult")
    private fun loadData() {
        addJob(cacheLazy.value
            .requestRecords()
            .subscribeOn(Schedulers.io())
            .subscribe(PagesUpdater<WeaponRotation>(this), IgnoreErrorConsumer))
    }

    /**
     * This block must stay below the property initializers. Kotlin runs them in declaration order,
     * so placed above them, loadData would find cacheLazy uninitialized.
     */
    init {
        loadData()
    }

}
