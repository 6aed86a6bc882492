/*
 * Turns a LoadResult into its list of items, giving an empty list instead of null when the result
 * carries no data.
 */
package app.ads.listeners

import io.reactivex.rxjava3.functions.Function

object ItemsExtractor : Function<LoadResult<List<ItemInfo>>, List<ItemInfo>> {

    override fun apply(result: LoadResult<List<ItemInfo>>): List<ItemInfo> {
        return result.data ?: emptyList()
    }
}
