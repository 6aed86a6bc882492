/*
 * Drops only responses with code 200 and null data. For example, code 500 passes even when data is
 * null.
 */
package app.config.online

import io.reactivex.rxjava3.functions.Predicate

internal object ResponseFilter : Predicate<ApiResponse<OnlineConfig>> {
    override fun test(response: ApiResponse<OnlineConfig>): Boolean = response.code != 200 || response.data != null
}
