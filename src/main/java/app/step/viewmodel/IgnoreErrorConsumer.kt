package app.step.viewmodel

import lib.stream.core.functions.Consumer

object IgnoreErrorConsumer : Consumer<Any> {
    override fun accept(entity: Any?) {
        // Load errors are ignored.
    }

}
