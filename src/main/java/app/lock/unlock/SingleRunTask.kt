package app.lock.unlock

import app.lock.core.base.Presenter
import common.event.callback.ValueSink
import java.util.concurrent.atomic.AtomicBoolean

sealed class SingleRunTask(
    private val sink: ValueSink<String>,
) : Presenter, Runnable {

    private val pending: AtomicBoolean = AtomicBoolean(true)

    // Runs the task only on the first call.
    override fun runOnce() {
        if (pending.compareAndSet(true, false)) {
            run()
        }
    }

    open fun emit(value: String) {
        sink.accept(value)
    }

    // No-op by default.
    open fun reset() {

    }
}
