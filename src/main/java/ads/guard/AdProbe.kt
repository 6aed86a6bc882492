/*
 * Implementations report a fixed type and check one ad inside a coroutine.
 */
package ads.guard

/** Checks whether an ad of its [type] may go on. */
interface AdProbe {

    val type: Int

    suspend fun checkAsync(ad: AdInfo): Boolean
}
