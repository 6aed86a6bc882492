package app.mine.dialog

import app.common.data.local.UserActionRecorder
import app.ui.common.ToastUtils
import wechat.oauth.token.WechatAccessToken
import com.mc.cpyr.wxsdk.WXManager

class WeChatLoginCallback(val owner: MineWeixinTipsDialog) : WXManager.ResultCallback {
    override fun onResult(errCode: Int, data: WechatAccessToken?) {
        if (errCode == 200) {
            UserActionRecorder.recordWeixinLogin()
            val openId = data?.openId
            if (openId != null) {
                owner.viewModel.shareWX(openId).oo0o0OOO(owner, WeixinBindObserver(owner))
            }
        } else {
            ToastUtils.showErrorToast("")
        }
    }
}
