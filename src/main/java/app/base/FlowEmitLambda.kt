package app.base

import kotlinx.coroutines.flow.FlowCollector

// Runs the block and emits its result into the flow.
class FlowEmitLambda(
    val block: suspend () -> Any?
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val value = block()
        collector.emit(value)
    }
}
