/*
 * Handles the WeChat login result. Code 200 records the login and, when an openId is present,
 * binds it through the dialog's view model, with WeixinBindObserver handling the reply. Any other
 * code shows an error toast.
 */
package app.mine.dialog

import app.common.data.local.UserActionRecorder
import app.ui.common.ToastUtils
import wechat.oauth.token.WechatAccessToken
import com.mc.cpyr.wxsdk.WXManager

class WeChatLoginCallback(val owner: WxLoginDialog) : WXManager.ResultCallback {
    override fun onResult(errCode: Int, data: WechatAccessToken?) {
        if (errCode == 200) {
            UserActionRecorder.recordWeixinLogin()
            val openId = data?.openId
            if (openId != null) {
                owner.viewModel.shareWX(openId).observe(owner, WeixinBindObserver(owner))
            }
        } else {
            ToastUtils.showErrorToast("")
        }
    }
}
