/*
 * ViewModel that runs every action of a fresh session state in order on viewModelScope and
 * publishes progress through LiveData: the action list to itemsLiveData, the current index to
 * countLiveData, and the combined result to stateLiveData and then the callback. config and
 * sessionStore are lateinit and must be set before cooldown or getExtras is called.
 */
package ad.ui.callback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.key.NamedAction
import app.cache.module.BaseTab
import app.fingerprint.strings.StringDecoder
import app.popup.scene.PopupParams
import app.ui.model.Result2
import app.ui.model.ResultCallback
import kotlinx.coroutines.launch

class LaunchGateViewModel : ViewModel() {

    lateinit var config: PopupParams

    lateinit var sessionStore: BaseTab

    val stateLiveData = MutableLiveData<Result2<Boolean>>()

    val itemsLiveData = MutableLiveData<List<NamedAction>>()

    val countLiveData = MutableLiveData<Int>()

    fun cooldown(callback: ResultCallback<Boolean>) {
        val actions = sessionStore.createState().actions
        itemsLiveData.value = actions
        viewModelScope.launch {
            var success = true
            actions.forEachIndexed { index, item ->
                item.revision = 2
                countLiveData.value = index
                // The action is evaluated first, so one failure never skips later actions; e.g.
                // results true, false, true give success false.
                success = item.action(this) && success
                item.revision = 3
                countLiveData.value = index
            }
            stateLiveData.value = Result2(0, data = success)
            callback.accept(success)
        }
    }

    fun getExtras(): Map<String, String> = config.toExtrasMap()

    /**
     * Extras are copied into a new mutable map before adId is added, so the config's own map is
     * not changed.
     */
    fun buildParams(adId: String): Map<String, String> = getExtras().toMutableMap().apply {
        put(StringDecoder.decode(byteArrayOf(), 57), adId)
    }

    companion object {
        val logTag: String = StringDecoder.decode(byteArrayOf(), 213)
    }
}
