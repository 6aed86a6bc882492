package app.signin.timer

import oO0ooO0O.o0oOoOOO.o0O000O0.o0OOOoo0.o0O000O0.oOoOoOo.SleepRecord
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
