/*
 * Resumes a waiting coroutine from a callback: each accepted value is cast to a Result2 of item
 * records and passed on as a success.
 */
package app.news.data.model.impl

import app.feed.model.ItemRecord
import app.ui.model.Result2
import app.ui.model.ResultCallback
import kotlin.coroutines.Continuation

internal class ContinuationConsumer2 : ResultCallback<Any?> {
    private val continuation: Continuation<Result2<List<ItemRecord>>>

    constructor(continuation: Continuation<Result2<List<ItemRecord>>>) {
        this.continuation = continuation
    }

    override fun accept(value: Any?) {
        // A null input or another type throws here instead of resuming the coroutine.
        @Suppress("UNCHECKED_CAST")
        val result = value as Result2<List<ItemRecord>>
        continuation.resumeWith(Result.success(result))
    }
}
