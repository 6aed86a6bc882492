/*
 * Gson-mapped load response: an errno code defaulting to -1, and a nullable data payload.
 */
package app.ads.listeners

import com.google.gson.annotations.SerializedName

class LoadResult<T> {
    @SerializedName("errno")
    private var errno: Int = -1

    @SerializedName("data")
    var data: T? = null
        private set
}
