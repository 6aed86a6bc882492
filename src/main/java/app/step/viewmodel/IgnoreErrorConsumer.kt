package app.step.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumer : Consumer<Any> {
    override fun accept(entity: Any) {
        // Load errors are ignored.
    }

}
