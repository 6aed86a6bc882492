/*
 * Maps a result wrapper to its item list and formats each item's publish time. A null response or
 * null data gives an empty list.
 */
package app.ads.listeners

import io.reactivex.rxjava3.functions.Function

/** Extracts the list of items from a response. */
object ListExtractor : Function<ResultSubject<List<ItemInfo>>, List<ItemInfo>> {
  override fun apply(t: ResultSubject<List<ItemInfo>>): List<ItemInfo> {
    val data: ApiResponse<List<ItemInfo>>? = t.result as ApiResponse<List<ItemInfo>>?

    return data?.getData()?.also { for (it in it) it.formatPublishTime() } ?: emptyList()
  }
}
