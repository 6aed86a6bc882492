package app.account.model

import app.analytics.throttle.AppProxy
import com.google.gson.annotations.SerializedName as Field2

class RequestParams {
    @Field2("appid")
    private var appid = AppProxy.getInstance().appId

    @Field2("timestamp")
    private var timestamp = System.currentTimeMillis().toString()

    @Field2("pid")
    private var pid = AppProxy.getInstance().appVersion
}
