package app.step.viewmodel

import app.ad.callback.ResultHolder
import app.base.BaseViewModel
import app.core.di.AppComponentHolder
import app.cache.room.AdHost
import app.util.cipher.StringCipher
import lib.stream.core.scheduler.android.MainSchedulers
import support.live.LiveValue

class StepViewModel : BaseViewModel() {
    var stepsSubject = LiveValue<ResultHolder>()
    val appComponent: Lazy<*> = lazy { AppComponentHolder.baseAppComponent.gson() }

    init {
        AdHost.instance.dao()
            .query(StringCipher.decode(byteArrayOf(), 171)).observeOn(MainSchedulers.mainThread())
            .subscribe(StepsParser<String>(this), IgnoreErrorConsumer)
    }
}
