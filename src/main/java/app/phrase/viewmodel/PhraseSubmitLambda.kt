package app.phrase.viewmodel

import androidx.fragment.app.FragmentActivity
import app.analytics.throttle.EventDispatcher.EventTracker
import app.award.dialog.presenter.AwardPresenter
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
        val answer = phraseRequest.answer
        val correct = sessionInfo.score1
        val accepted = viewModel.dataSource().phraseRepository().checkVersion(answer, correct)
        if (accepted) {
            var currentItem = false
            if (phraseRequest.answer == sessionInfo.score1) {
                //词正确
                currentItem = true
            }
            val currentPhraseItem = viewModel.wordLiveData.value
            if (null != currentPhraseItem) {
                val score = currentPhraseItem.score

                //标记回答一次
                score.current++

                if (currentItem) {
                    score.correctCount++
                    score.level++
                }

                val sessionInfo = currentPhraseItem.stamp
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

                viewModel.dataSource().progressDao().saveScore(score)
                viewModel.dataSource().progressDao().saveStamp(sessionInfo)

                viewModel.wordLiveData.value = currentPhraseItem
            }

            if (!currentItem) {
                EventTracker.track(StringDecryptor.decode(byteArrayOf(), 88))
            }

            val helper = viewModel.awardDialogHelper
            val latestItem = viewModel.wordLiveData.value
            val remaining = if (latestItem != null) {
                latestItem.score.total - latestItem.score.current
            } else {
                0
            }
            var reward = 0f
            if (currentItem && remaining > 0) {
                val presenter = AwardPresenter.getInstance()
                presenter.prepare()
                val gauge = presenter.gauge
                val strategy = gauge.strategy()
                if (strategy != null) {
                    gauge.strategy()?.update(gauge.progress)
                    //从当前进度对应的区间中随机取奖励值
                    val base: Float
                    if (strategy.ranges().isNotEmpty()) {
                        val index = strategy.rangeIndex(gauge.progress)
                        val rangeIndex = if (index > strategy.ranges().size - 1) strategy.ranges().size - 1 else index
                        base = strategy.ranges()[rangeIndex].random(Random.Default).toFloat()
                    } else {
                        gauge.logger().warn(
                            GaugeController::class.java.simpleName + StringDecryptor.decode(byteArrayOf(), 135)
                        )
                        base = 1f
                    }
                    val step = base / gauge.scale
                    //奖励不超过剩余进度
                    val room = gauge.maxProgress - gauge.progress
                    if (room - step > 0f) {
                        reward = step
                    } else if (room > 0f) {
                        reward = room
                    }
                    gauge.logger().debug(StringDecoder.decode(byteArrayOf(), 190) + reward)
                }
            }
            if (currentItem) {
                helper.awardType = GameAwardType.GOLD
            } else {
                helper.awardType = GameAwardType.GIFTBAG
            }
            helper.listener?.onAwardReady(reward, remaining, helper.awardType)
            helper.showDialog(reward, activity)

        } else {
            viewModel.showToast(StringDecryptor.decode(byteArrayOf(), 151))
        }
        viewModel.pendingRefresh = false
}
