/*
 * Adds a string timestamp to BaseParams for the requests that extend it.
 */
package app.ad.params

import com.google.gson.annotations.SerializedName

open class TimestampParams : BaseParams() {
    @SerializedName("timestamp")
    var timestamp: String = ""
}
