/*
 * Timestamped request that carries one ecpm value as a string.
 */
package app.ad.params

import com.google.gson.annotations.SerializedName

class EcpmParams : TimestampParams() {
    @SerializedName("ecpm")
    var ecpm: String = ""
}
