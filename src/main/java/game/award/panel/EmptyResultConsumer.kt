/*
 * A Consumer that ignores every item; its shared instance is typed as Any.
 */
package game.award.panel

import io.reactivex.rxjava3.functions.Consumer

class EmptyResultConsumer<T : Any> : Consumer<T> {

    companion object {

        val instance: EmptyResultConsumer<Any> = EmptyResultConsumer()
    }

    override fun accept(t: T) {
    }
}
