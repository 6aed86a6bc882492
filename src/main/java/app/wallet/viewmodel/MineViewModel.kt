/*
 * Keeps a wallet screen's flag list and page number, updates them from the repository's search
 * flow, and saves them to preferences as a Gson snapshot. Call initData first: it adds four flags
 * and sets the page to 0. After that, each successful updateRecord either unlocks and selects one
 * flag and locks the next, or moves the page forward, and then saves. shareWX posts its bind
 * result into a new LiveData on each call.
 */
package app.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.model.LoginUserInfo
import app.account.model.AwardInfo
import app.account.model.UserInfo
import app.common.StringDecoder
import app.core.lib.base.data.state.StateEvent
import app.navigation.livedata.StickyLiveData
import app.rpg.repo.RpgRepository
import app.util.toast.showToast as showMessage
import app.util.scope.launchSafely
import wallet.storage.PrefsStore
import app.wallet.token.flags.TokenFlags
import app.wallet.token.item.TokenItem
import com.google.gson.Gson

// ---- ViewModel ----
class MineViewModel(
    useCase: RpgRepository
) : BaseWalletViewModel(useCase) {

    /**
     * The no-argument constructor takes the shared repository from getInstance.
     */
    constructor() : this(RpgRepository.getInstance())

    val prefsKey : String = StringDecoder.decode(byteArrayOf(), 138)

    // UI 状态
    val itemsLiveData = MutableLiveData<List<TokenItem>>()
    val profileLiveData = MutableLiveData<UserInfo>() // 个人信息
    val messages = StickyLiveData<AwardInfo>()

    val listLiveData = MutableLiveData<List<TokenFlags>>() // 列表数据
    var items = mutableListOf<TokenFlags>()

    val pageNumber = StickyLiveData<Int>() // 页码

    // 懒加载，只有访问才会触发读取
    val prefsValue: String? by lazy {
        PrefsStore.preferences.getString(prefsKey, "")
    }

    /**
     * Saves items and the current page under prefsKey; pageNumber must already be set, as initData
     * does, or the !! throws.
     */
    fun saveState() {
        val gson = Gson()

        val snapshot = StateSnapshot(
            timestamp = System.currentTimeMillis(),
            items =  items,
            version = pageNumber.value!!
        )
        val json = gson.toJson(snapshot)
        PrefsStore.saveString(prefsKey, json)
    }

    fun updateRecord(cookie: String, text: String, flags : Boolean, position: Int) {

        launchSafely {

            showToast(String(byteArrayOf()))

            val flow = useCase
                .search(cookie, text)
            // Every emitted state is handled, and showLoading is called after each one, whatever
            // kind it is.
            flow.collect { state ->

                if (state.isSuccess()) {

                    val success  = state.data!!

                    messages.postValue(success)

                    // If flags is true, the entry at position is unlocked and selected, and the
                    // next entry is locked if there is one; with four entries, position 3 has no
                    // next entry. If flags is false, only the page number goes up by one.
                    if(flags){

                        items.get(position).locked = false
                        items.get(position).selected = true

                        items[position] = items.get(position)

                        if(items.size > position + 1){

                            items.get(position + 1).locked = true
                        }

                        listLiveData.postValue(items)
                    }else{
                        // 累加页码
                        pageNumber.value = pageNumber.value!!.plus(1)
                    }

                    // Runs in both branches, so every successful state is saved.
                    saveState()
                } else if (state.isError()) {
                    showMessage("${state.error}")
                }

                showLoading()
            }
        }
    }

    // Fills the four initial flag entries and resets the page number
    fun initData() {
        val list = items
        list.add(TokenFlags(false, true))
        list.add(TokenFlags(false, false))
        list.add(TokenFlags(false, false))
        list.add(TokenFlags(false, false))

        listLiveData.value = list
        pageNumber.value = 0
    }

    /**
     * Returns a new LiveData on each call; it gets one ResultSuccess holding the response data, or
     * one ResultError holding the response message when the response is not ok or has no data.
     */
    fun shareWX(openId: String): LiveData<StateEvent<Any>> {
        val result = MutableLiveData<StateEvent<Any>>()
        launchSafely {
            val response = useCase.getAppDatabase().bindWx(LoginUserInfo("", "", openId).json)
            if (response.isOk() && response.hasData()) {
                result.postValue(StateEvent.ResultSuccess(response.data!!))
            } else {
                result.postValue(StateEvent.ResultError(response.message))
            }
        }
        return result
    }
}
