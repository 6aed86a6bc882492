/*
 * Handles one answer submission. A DAO check gates everything: a rejected submission only shows a
 * toast, and no counters change. An accepted submission bumps the answer and correct counters on
 * the current item, logs an event, saves both parts and reposts the item to currentListLiveData.
 * It then draws a reward from the gauge config for a correct answer while items remain, picks the
 * award type and passes the result to the listener and the award display. actionPending is cleared
 * last, after either branch.
 */
package app.phrase.viewmodel

import androidx.fragment.app.FragmentActivity
import app.analytics.throttle.EventDispatcher.EventTracker
import app.award.dialog.presenter.GaugeController
import app.data.model2.SettingOption
import app.data.model2.TagInfo
import app.util.crypto.string.decode.StringDecryptor
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlin.random.Random
import support.text.StringDecoder

suspend fun submitPhrase(
    viewModel: PhraseViewModel,
    phraseRequest: TagInfo,
    sessionInfo: SettingOption,
    activity: FragmentActivity,
) {
        val answer = phraseRequest.label
        val correct = sessionInfo.key
        // The DAO result decides acceptance, while correctness is decided separately by comparing
        // the label with the key.
        val accepted = viewModel.stateHolder.getPhraseDao().checkVersion(answer.orEmpty(), correct)
        if (accepted) {
            var currentItem = false
            if (phraseRequest.label == sessionInfo.key) {
                //词正确
                currentItem = true
            }
            val currentPhraseItem = viewModel.currentListLiveData.value
            if (null != currentPhraseItem) {
                // current counts every answer, while step and level count only correct ones.
                val score = currentPhraseItem.key

                //标记回答一次
                score.current++

                if (currentItem) {
                    score.step++
                    score.level++
                }

                // This shadows the sessionInfo parameter: from here on it means the item's value
                // part, not the setting option.
                val sessionInfo = currentPhraseItem.value
                sessionInfo.major++

                if (currentItem) {
                    sessionInfo.minor++
                }

                EventTracker.dispatchEvent(
                    StringDecoder.decode(byteArrayOf(), 47),
                    mapOf(
                        Pair(StringDecoder.decode(byteArrayOf(), 240), sessionInfo.major.toString())
                    )
                )

                viewModel.stateHolder.getPhraseCache().saveState(score)
                viewModel.stateHolder.getPhraseCache().saveConfig(sessionInfo)

                // Setting the same instance again still notifies observers, so views refresh even
                // though no new object was built.
                viewModel.currentListLiveData.value = currentPhraseItem
            }

            if (!currentItem) {
                EventTracker.track(StringDecryptor.decode(byteArrayOf(), 88))
            }

            val helper = viewModel.awardInfoHolder.value
            val latestItem = viewModel.currentListLiveData.value
            // This is read after the repost, so it already includes this answer. An item with
            // total 10 and current 10 gives 0, which blocks any reward.
            val remaining = if (latestItem != null) {
                latestItem.key.total - latestItem.key.current
            } else {
                0
            }
            // The reward stays 0 for a wrong answer, when no items remain or when selectAward
            // returns null.
            var reward = 0f
            if (currentItem && remaining > 0) {
                val presenter = GaugeController.instance
                presenter.ensureInitialized()
                val gauge = presenter.config
                val strategy = gauge.selectAward()
                if (strategy != null) {
                    gauge.selectAward()?.tierIndex(gauge.value)
                    //从当前进度对应的区间中随机取奖励值
                    val base: Float
                    if (strategy.buildRanges().isNotEmpty()) {
                        val index = strategy.tierIndex(gauge.value)
                        // The index is clamped to the last range: with 3 ranges, an index of 5
                        // uses range 2.
                        val rangeIndex = if (index > strategy.buildRanges().size - 1) strategy.buildRanges().size - 1 else index
                        base = strategy.buildRanges()[rangeIndex].random(Random.Default).toFloat()
                    } else {
                        gauge.getLogger().warn(
                            GaugeController::class.java.simpleName + StringDecryptor.decode(byteArrayOf(), 135)
                        )
                        // If there are no ranges, a warning is logged and a base of 1 is used.
                        base = 1f
                    }
                    val step = base / gauge.scale
                    //奖励不超过剩余进度
                    val room = gauge.maxValue - gauge.value
                    // With room 0.3 and step 0.5, the reward becomes 0.3. With room 0 or less, it
                    // stays 0.
                    if (room - step > 0f) {
                        reward = step
                    } else if (room > 0f) {
                        reward = room
                    }
                    gauge.getLogger().debug(StringDecoder.decode(byteArrayOf(), 190) + reward)
                }
            }
            if (currentItem) {
                helper.awardType = GameAwardType.GOLD
            } else {
                helper.awardType = GameAwardType.GIFTBAG
            }
            // The listener gets the same reward, remaining count and type that are then shown.
            helper.listener?.onAwardResult(reward, remaining, helper.awardType)
            helper.showAward(reward, activity)

        } else {
            viewModel.showToast(StringDecryptor.decode(byteArrayOf(), 151))
        }
        // This is reached after both the accepted and the rejected branch.
        viewModel.actionPending = false
}
