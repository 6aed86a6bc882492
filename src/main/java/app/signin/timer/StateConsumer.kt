/*
 * Stores each non-null SleepRecord from the status flow in the view model, then refreshes the
 * displayed time.
 */
package app.signin.timer

import app.signin.model.SleepRecord
import io.reactivex.rxjava3.functions.Consumer

/**
 * 状态回调，更新记录并刷新时间
 */
class StateConsumer<T : Any>(private val viewModel: RecordViewModel) : Consumer<T> {
    override fun accept(t: T) {
        val record = t as SleepRecord?
        if (record != null) {
            viewModel.state = record
        }
        viewModel.updateTime()
    }
}
