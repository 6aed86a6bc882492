/*
 * Starts a WeChat OAuth login through the open SDK and reports the outcome to one stored
 * ResultCallback. Failures known up front, such as WeChat not being installed or the request not
 * being sent, report code -1 with no token. Later results arrive through the ShareAgent login
 * listener.
 */
package com.mc.cpyr.wxsdk

import android.app.Activity
import android.content.Context
import app.social.wechat.ShareAgent
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.vimedia.social.wechat.WeChatSocialAgent
import wechat.oauth.token.WechatAccessToken

class WXManager(private val context: Context, private val activity: Activity) {

    interface ResultCallback {
        fun onResult(code: Int, data: WechatAccessToken?)
    }

    private val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(context, null) }

    var callback: ResultCallback? = null
        private set

    fun requestAuth(callback: ResultCallback, login: Boolean) {
        if (login) {
            requestLogin(callback)
        } else {
            this.callback = callback
            // When login is false nothing is requested, and the callback gets -1 at once.
            callback.onResult(-1, null)
        }
    }

    fun requestLogin(callback: ResultCallback) {
        this.callback = callback
        // The listener reads this.callback when it fires, so clearing the callback below drops any
        // later result.
        ShareAgent.getInstance().loginCallback = WeChatSocialAgent.UserInfoListener { this.callback?.onResult(it.resultCode, null) }
        if (!api.isWXAppInstalled) {
            this.callback = null
            callback.onResult(-1, null)
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = activity.packageName
        if (!api.sendReq(req)) {
            this.callback = null
            callback.onResult(-1, null)
        }
    }
}
