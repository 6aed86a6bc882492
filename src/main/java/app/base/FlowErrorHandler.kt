package app.base

import kotlinx.coroutines.flow.FlowCollector

// Completion handler of a flow: reports Success whether or not the flow failed.
class FlowErrorHandler(
    val holder: BaseViewModel
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        this.holder.events.postValue(Success)
    }
}
