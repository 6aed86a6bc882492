/*
 * Holds the phrase screen's LiveData state and runs the answer flow. Choosing an option stores it
 * on the checked fragment of the loaded chunk, sets isFinished when the option key equals that
 * fragment's label, and launches the submission. The lazily built award helper calls back into
 * onAwarded, which posts a wallet tip and, when isFinished is true, reloads the phrases and raises
 * the counter.
 */
package app.phrase.viewmodel

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.base.BaseViewModel
import app.core.di.AppComponentHolder as ComponentHolder
import app.data.model2.ChunkInfo
import app.data.model2.ChunkRef
import app.data.model2.SettingOption
import app.data.model2.TagInfo
import app.phrase.data.AwardDialogHelper
import app.phrase.data.AwardDialogHelper.RewardCallback
import app.phrase.data.PhraseDataLoader
import app.phrase.data.PhraseRepository
import app.phrase.model.PhraseItem
import app.util.crypto.core.strings.StringCipher
import app.util.helper.common.DecodeHelper
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.delay
import androidx.lifecycle.MutableLiveData
import lib.text.StringDecoder

class PhraseViewModel : BaseViewModel(), RewardCallback {

    /**
     * StateHolderFactory creates this on first read, and the first read of phraseDataLoader also
     * triggers it.
     */
    val stateHolder: PhraseRepository by lazy(StateHolderFactory())

    val phraseDataLoader by lazy { PhraseDataLoader(stateHolder) }

    val loadComplete = MutableLiveData<ChunkInfo>()

    /**
     * Written by processSelectedOption and read later inside the coroutine that onAwarded
     * launches.
     */
    @Volatile
    var isFinished: Boolean = false

    /**
     * Once true, processSelectedOption returns at once without changing any state.
     */
    var actionPending: Boolean = false

    val currentListLiveData = MutableLiveData<ChunkRef>()
    val metaLiveData = MutableLiveData<TagInfo>()
    val tipWalletLiveData = MutableLiveData<Int>()
    val countLiveData = MutableLiveData(0)
    val wordLiveData = MutableLiveData<PhraseItem>()

    val state = PhraseState()

    /**
     * This is a Lazy, not a delegate, so reading value creates the helper and registers this view
     * model as its listener.
     */
    val awardInfoHolder = lazy {
        AwardDialogHelper().also { it.listener = this }
    }

    init {
        launch { PhraseLoadLambda(this@PhraseViewModel)() }


        launch { loadData() }
    }

    private suspend fun loadData() {
        loadPhrases()
    }

    override fun onAwarded(type: Float) {
        Log.i(
            StringCipher.decrypt(byteArrayOf(), 247),
            StringCipher.decrypt(byteArrayOf(), 200) + isFinished + StringCipher.decrypt(byteArrayOf(), 111) + type
        )
        launch {
            // A positive type posts the tip (1 if finished, else 2) and waits 300 ms before the
            // finish check. A type of zero or less skips both.
            if (type > 0) {
                tipWalletLiveData.value = if (isFinished) 1 else 2

                delay(300)
            }
            if (isFinished) {
                this@PhraseViewModel.launch { loadData() }
                // A null count is treated as 0, so null becomes 1 and 2 becomes 3.
                countLiveData.value = (countLiveData.value ?: 0) + 1
            }
        }
    }

    /**
     * Only logs its arguments and changes no state.
     */
    override fun onAwardResult(amount: Float, i: Int, type: GameAwardType) {
        val tag = StringCipher.decrypt(byteArrayOf(), 8)
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 250))
        builder.append(amount)
        DecodeHelper.appendDecoded(byteArrayOf(), 82, builder, i)
        Log.i(tag, builder.append(StringCipher.decrypt(byteArrayOf(), 97)).append(type).toString())
    }

    /**
     * Find the SettingOption matching the current chunk's label.
     */
    fun findMatchingItem(): SettingOption? {
        val step = loadComplete.value ?: return null.also {
            Log.i(StringDecoder.decode(byteArrayOf(), 110), StringCipher.decrypt(byteArrayOf(), 118))
        }
        return step.items.firstOrNull { it.key == step.label }
    }

    fun processSelectedOption(option: SettingOption, activity: FragmentActivity) {
        // Each guard returns without side effects, so actionPending is set only when a loaded
        // chunk has a checked fragment.
        if (actionPending) return
        val chunk = loadComplete.value ?: return
        val tag = chunk.fragments.firstOrNull { it.checked } ?: return
        actionPending = true
        tag.extra = option.key
        metaLiveData.value = tag
        // For example, label "x" with option key "x" gives true, while key "y" gives false even
        // though "y" is still stored in extra.
        isFinished = tag.label == option.key
        launch { submitPhrase(this@PhraseViewModel, tag, option, activity) }
    }

    fun submitAnswer(activity: FragmentActivity) {
        val helper = awardInfoHolder.value
        // The type is set before showAward, which is called with an amount of 0f.
        helper.awardType = GameAwardType.ANSWER
        helper.showAward(0f, activity)
    }

    fun showToast(message: String) {
        Toast.makeText(ComponentHolder.baseAppComponent.context(), message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val FirstDelayState = 0

        init {
            StringDecoder.decode(byteArrayOf(), 139)
        }
    }
}
