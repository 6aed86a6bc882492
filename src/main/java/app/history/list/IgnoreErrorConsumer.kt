/*
 * Error consumer that discards every throwable without logging or rethrowing.
 */
package app.history.list

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {

    override fun accept(result: Throwable) {
        // 忽略错误
    }
}
