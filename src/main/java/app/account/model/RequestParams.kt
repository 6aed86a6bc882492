/*
 * Request parameters: the app id, the app version sent as pid, and a millisecond timestamp string
 * fixed when the instance is built.
 */
package app.account.model

import app.analytics.throttle.AppProxy
import com.google.gson.annotations.SerializedName

class RequestParams {
    @SerializedName("appid")
    private var appid = AppProxy.getInstance().appId

    @SerializedName("timestamp")
    private var timestamp = System.currentTimeMillis().toString()

    @SerializedName("pid")
    private var pid = AppProxy.getInstance().appVersion
}
