/*
 * Backs an award panel whose UI observes its LiveData fields. On creation it loads a
 * GoldRewardConfig from a key-value store off the main thread and hands it to AwardResultHandler,
 * or hands the error to AwardErrorHandler; either one fills state, awardValue and the loading and
 * toast LiveData. It also fills items with 26 random strings, each ending in a pick from
 * AwardHolder's first pool.
 */
package game.award.panel

import app.base.BaseViewModel
import app.common.text.codec.bytes.ByteStringDecoder
import app.data.model.JsonDeserializer
import app.cache.room.store.KvStore as KvRepository
import lib.base.core.common.util.log.Logger
import app.scratch.config.GoldRewardConfig
import com.mc.cpyr.lib_common.dialog.GameAwardType
import androidx.lifecycle.MutableLiveData
import lib.text.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class AwardViewModel() : BaseViewModel() {

    /**
     * Stays 30 until a handler overwrites it with the config's timeoutSeconds.
     */
    var awardValue = 30
    /**
     * Set only by the two handlers, so reading it before the load finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: GoldRewardConfig
    val items = ArrayList<String>()
    val isLoading = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()
    val itemsLive = MutableLiveData<ArrayList<String>>()
    val awardTypeLive = MutableLiveData<GameAwardType>()
    val visibleLive = MutableLiveData<Boolean>()
    val progressLive = MutableLiveData<Float>()
    val scaleLive = MutableLiveData<Float>()
    val alphaLive = MutableLiveData<Float>()
    val viewState by lazy { AwardHolder() }

    var tickCount = 0

    init {
        val configKey = ByteStringDecoder.decode(byteArrayOf(), 175)
        // The same decoded key selects the stored entry and is passed to the deserializer; the
        // work runs on the io scheduler and results arrive on the main thread.
        addJob(
            KvRepository.getInstance().load(configKey).map(
                JsonDeserializer(configKey, GoldRewardConfig::class.java))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()
                )
                .subscribe(AwardResultHandler(this), AwardErrorHandler(this)))
        // Each string carries a digit from 3, 5, 6, 7, 8 or 9, then five more random digits.
        // Values posted before the main thread handles them are coalesced, so observers may see
        // only the final list.
        repeat(26) {
            val rand = (0..9).random()
            // Digits 0, 1, 2 and 4 are replaced by 3
            val pool = if (rand == 0 || rand == 1 || rand == 2 || rand == 4) 3 else rand
            items += ByteStringDecoder.decode(byteArrayOf(), 203) + StringDecoder.decode(byteArrayOf(), 112) + pool +
                    (0..9).random() + ByteStringDecoder.decode(byteArrayOf(), 232) + (0..9).random() +
                    (0..9).random() + (0..9).random() + (0..9).random() +
                    StringDecoder.decode(byteArrayOf(), 188) + viewState.redPacketPool.next()
            itemsLive.postValue(items)
        }
    }

    fun claimAward(type: GameAwardType) {
        progressLive.postValue(0f)
    }

    /**
     * Logger.tag is called again on every access.
     */
    internal val messenger
        get() = Logger.tag(AwardViewModel::class.java.simpleName)

    companion object {
        init {
            // Decoded when the class loads; the result is not kept
            StringDecoder.decode(byteArrayOf(), 30)
        }
    }
}
