/*
 * Appends each accepted value to the results list, casting it to MediaItem2, so any other type
 * throws ClassCastException.
 */
package app.cache.scan

import android.content.Context
import app.model.MediaItem2
import io.reactivex.rxjava3.functions.Consumer

/** Scan result collection consumer */
class ResultCollector<T : Any>(owner: TreeUriScanner, context: Context, val resultMap: Map<*, *>, val results: MutableList<MediaItem2>) : Consumer<T> {
    override fun accept(t: T) {
        results.add(t as MediaItem2)
    }
}
