/*
 * Request body that pairs the caller's queue number and session with the app id, app version and a
 * timestamp. All are captured at construction.
 */
package app.account.model

import app.analytics.throttle.AppProxy

class SignedRequest(queueNum: String, session: String) {
    @com.google.gson.annotations.SerializedName("queueNum")
    private val queueNum: String = queueNum

    @com.google.gson.annotations.SerializedName("session")
    private val session: String = session

    @com.google.gson.annotations.SerializedName("appid")
    private val appid: String = AppProxy.appId

    /**
     * Epoch milliseconds as a decimal string. It is fixed at creation, so reusing one instance
     * resends the same value.
     */
    @com.google.gson.annotations.SerializedName("timestamp")
    private val timestamp: String = System.currentTimeMillis().toString()

    @com.google.gson.annotations.SerializedName("pid")
    private val pid: String = AppProxy.appVersion



}
