/*
 * Restores the running state from an emitted EntryList. If the last entry is open (start set, end
 * null), the timer resumes from that start. An open entry older than a day is instead closed at
 * start plus 24 hours, and the list is saved again.
 */
package app.timer.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import sleep.vm.model.EntryList

class TimerStateConsumer<T : Any>(private val viewModel: TimerViewModel) : Consumer<T> {
    override fun accept(t: T) {
        val entries = t as EntryList?
        if (entries != null) {
            viewModel.records = entries
            if (entries.items.isEmpty().not()) {
                val pair = viewModel.records.items[viewModel.records.items.size - 1]
                val lastStart = pair.start ?: 0L
                if (pair.end == null && pair.start != null) {
                    viewModel.startTime = lastStart
                    viewModel.running.setValue(true)
                    // 超过一天仍未结束的记录自动结束
                    if (System.currentTimeMillis() - lastStart > 1000 * 60 * 60 * 24 * 1) {
                        pair.end = lastStart + (1000 * 60 * 60 * 24 * 1)
                        viewModel.startTime = 0
                        viewModel.running.setValue(false)
                        viewModel.reloadRecords()
                        return
                    }
                }
                // A closed last entry, or one with no start, leaves running false.
                viewModel.running.setValue(pair.start != null && pair.end == null)
            }
        }
    }
}
