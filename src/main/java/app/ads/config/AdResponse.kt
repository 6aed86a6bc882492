/*
 * Wraps an ad list and a message; hasAds is false for a null or empty list.
 */
package app.ads.config

class AdResponse {

    @SerialKey("q1")
    val ads: List<AdItem>? = null

    @SerialKey("r1")
    val message: String = ""

    fun hasAds(): Boolean {
        val list = ads
        return list != null && list.isNotEmpty()
    }
}
