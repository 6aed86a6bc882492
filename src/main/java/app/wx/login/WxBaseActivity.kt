/*
 * An activity that receives WeChat SDK callbacks. It creates the API with an app id read from
 * manifest metadata, passes each incoming intent to it, and finishes once a request or response
 * arrives. Responses go to WeChatResponseHandler before the activity closes.
 */
package app.wx.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.meta.AppMetaReader
import app.social.wechat.WeChatResponseHandler
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import shared.text.StringDecoder

open class WxBaseActivity : Activity(), IWXAPIEventHandler {

    /**
     * Assigned in onCreate; onNewIntent depends on onCreate having run first.
     */
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wxAppId = AppMetaReader.readMetaData(
            applicationContext,
            StringDecoder.decode(byteArrayOf(), 84),
            ""
        )
        api = WXAPIFactory.createWXAPI(this, wxAppId)
        // handleIntent routes the intent's request or response to onReq or onResp on this handler.
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest intent before that intent is handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        WeChatResponseHandler().onResp(resp)
        finish()
    }
}
