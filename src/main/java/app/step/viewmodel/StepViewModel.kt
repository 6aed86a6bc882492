/*
 * On creation, loads a stored JSON string once and hands it on the main thread to StepsParser,
 * which publishes the parsed result on stepsSubject. Load errors go to IgnoreErrorConsumer.
 */
package app.step.viewmodel

import app.ad.callback.ResultHolder
import app.base.BaseViewModel
import app.core.di.AppComponentHolder
import app.cache.room.store.KvStore
import app.util.cipher.StringCipher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData

class StepViewModel : BaseViewModel() {
    var stepsSubject = MutableLiveData<ResultHolder>()
    /**
     * The app component's Gson is fetched only on first use, and StepsParser casts the value back
     * to Gson.
     */
    val appComponent: Lazy<*> = lazy { AppComponentHolder.baseAppComponent.gson() }

    init {
        KvStore.getInstance()
            .load(StringCipher.decode(byteArrayOf(), 171)).observeOn(AndroidSchedulers.mainThread())
            .subscribe(StepsParser<String>(this), IgnoreErrorConsumer)
    }
}
