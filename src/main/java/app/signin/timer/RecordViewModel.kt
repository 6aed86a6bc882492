/*
 * Holds the sleep-record state and derives a numeric time label from the clock. On construction it
 * subscribes to the status flow on the main thread. StateConsumer stores each delivered record,
 * and ErrorLoggingConsumer logs failures. Both then call updateTime, which posts the new label to
 * timeLiveData.
 */
package app.signin.timer

import lib.base.core.common.util.log.Logger
import app.base.BaseViewModel
import app.signin.flow.StatusFlowProvider
import app.signin.model.SleepRecord
import app.util.codec.text.core.StringCodec
import app.util.strings.builder.BuilderUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import androidx.lifecycle.MutableLiveData
import lib.text.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * 睡眠记录的ViewModel
 */
class RecordViewModel : BaseViewModel() {
    val repository by lazy { StatusFlowProvider() }
    val titleLiveData = MutableLiveData<String>()
    val timeLiveData = MutableLiveData<String>()
    val visibleLiveData = MutableLiveData<Boolean>()
    /**
     * Built on first access. If the decoded pattern is rejected, the failure is logged and null is
     * cached, so later reads also get null without retrying.
     */
    internal val sessionLazy by lazy {
        try {
            SimpleDateFormat(StringCodec.decode(byteArrayOf(), 246))
        } catch (e: Exception) {
            Logger.create(StringCodec.decode(byteArrayOf(), 4)).logError(
                StringCodec.decode(byteArrayOf(), 150) + e.message
            )
            null
        }
    }

    /**
     * Starts empty and disabled until the flow delivers a record.
     */
    var state: SleepRecord = SleepRecord(ArrayList(), false)

    init {
        addJob(
            repository.statusFlow()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    StateConsumer(this),
                    ErrorLoggingConsumer(this)
                )
        )
        launchBlock { startTimerLambda() }
    }


    /**
     * 根据当前时间与记录状态刷新时间显示：
     * 0-5点归零，6-8点按时分计算，其余时间使用固定偏移
     */
    fun updateTime() {
        // An enabled record adds 1 to every nonzero result.
        var displayBase = if (state.enabled) 1 else 0
        val currentDate = Calendar.getInstance()
        val currentHour = currentDate.get(Calendar.HOUR_OF_DAY)
        val currentMinute = currentDate.get(Calendar.MINUTE)
        val logger = Logger.create(StringCodec.decode(byteArrayOf(), 4))
        val builder = StringBuilder()
        BuilderUtils.appendDecoded(byteArrayOf(), 188, builder, currentHour)
        logger.log(
            builder.append(StringDecoder.decode(byteArrayOf(), 26))
                .append(currentMinute).append(']').toString()
        )
        // Hours 0–5 yield 0. Hours 6–8 yield base + 3 × (hour + minute) + 6000, so 7:30 with a
        // disabled record gives 6111. Any other hour yields base + 6201.
        if (currentHour < 0 || 5 < currentHour) {
            if (6 > currentHour || 8 < currentHour) {
                displayBase += 6201
            } else {
                displayBase += (currentMinute + currentHour) * 3 + 6000
            }
        } else {
            displayBase = 0
        }
        val timeBuilder = StringBuilder()
        BuilderUtils.appendDecoded(byteArrayOf(), 98, timeBuilder, displayBase)
        // postValue lets this run from any thread.
        timeLiveData.postValue(
            timeBuilder.append(StringDecoder.decode(byteArrayOf(), 75)).toString()
        )
    }

    companion object Holder

}
