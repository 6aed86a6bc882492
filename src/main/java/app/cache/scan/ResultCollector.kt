package app.cache.scan

import android.content.Context
import app.model.MediaItem2
import shared.core.functions.Consumer

/** Scan result collection consumer */
class ResultCollector<T>(owner: AdPosition, context: Context, val resultMap: Map<*, *>, val results: MutableList<MediaItem2>) : Consumer<T> {
    override fun accept(t: T) {
        results.add(t as MediaItem2)
    }
}
