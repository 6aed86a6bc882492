/*
 * Pairs a nullable list of RetryState items with an integer total.
 */
package app.ad.callback

class ResultHolder(
    @JvmField var items: MutableList<RetryState>?,
    @JvmField var total: Int
) {
    val curPage: Int get() = total
}
