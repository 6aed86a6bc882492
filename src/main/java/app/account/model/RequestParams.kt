package app.account.model

import app.analytics.throttle.AppProxy
import app.serialization.json.annotation.Field2

class RequestParams {
    @Field2("appid")
    private var appid = AppProxy.getInstance().appId

    @Field2("timestamp")
    private var timestamp = System.currentTimeMillis().toString()

    @Field2("pid")
    private var pid = AppProxy.getInstance().appVersion
}
