package app.cache.pages.store

import app.base.BaseViewModel
import app.daily.model.TitledKey
import app.daily.model.WeaponRotation
import androidx.lifecycle.MutableLiveData as oOoOoO00_2
import io.reactivex.rxjava3.schedulers.Schedulers

class PageCacheViewModel : BaseViewModel() {
    val cacheLazy = lazy(PageStoreInitializer)
    var state = WeaponRotation(ArrayList())
    val subject = oOoOoO00_2<ArrayList<TitledKey>>()

    @Suppress("CheckResult")
    private fun loadData() {
        addJob(cacheLazy.value
            .requestRecords()
            .subscribeOn(Schedulers.io())
            .subscribe(PagesUpdater<WeaponRotation>(this), IgnoreErrorConsumer))
    }

    init {
        loadData()
    }

}
