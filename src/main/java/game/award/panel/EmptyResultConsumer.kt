package game.award.panel

import reactive.stream.core.functions.Consumer

class EmptyResultConsumer<T> : Consumer<T> {

    companion object {

        val instance: EmptyResultConsumer<Any> = EmptyResultConsumer()
    }

    override fun accept(t: T) {
    }
}
