package app.cache.pages.store

import app.base.BaseViewModel
import app.daily.model.TitledKey
import app.daily.model.WeaponRotation
import androidx.lifecycle.MutableLiveData as oOoOoO00_2
import oO00o00O.o0O000O0.o0O000O0.o0O000O0.oo000Ooo.oOoOoOo

class PageCacheViewModel : BaseViewModel() {
    val cacheLazy = lazy(PageStoreInitializer)
    var state = WeaponRotation(ArrayList())
    val subject = oOoOoO00_2<ArrayList<TitledKey>>()

    @Suppress("CheckResult")
    private fun loadData() {
        addJob(cacheLazy.value
            .requestRecords()
            .oo0o0OoO(oOoOoOo.o0O000O0())
            .oo00OOOO(PagesUpdater<WeaponRotation?>(this), IgnoreErrorConsumer))
    }

    init {
        loadData()
    }

}
