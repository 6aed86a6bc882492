/*
 * Handles a WeChat sign-in result. On code 200 with an openId it shows a toast and binds the
 * account through the fragment's view model; otherwise it shows another toast.
 */
package wallet.ui

import app.game.main.common.core.toast.ToastUtils
import wechat.oauth.token.WechatAccessToken
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment
import com.mc.cpyr.wxsdk.WXManager
import support.strings.StringDecoder

class WxPayCallback(val fragment: WalletFragment) : WXManager.ResultCallback {

    override fun onResult(code: Int, wechatAccessToken: WechatAccessToken?) {
        if (code == 200 && wechatAccessToken?.openId != null) {
            ToastUtils.show(StringDecoder.decode(byteArrayOf(), 243))
            fragment.viewModel.bindWechat(
                wechatAccessToken?.headImgUrl ?: "",
                wechatAccessToken?.nickname ?: "",
                wechatAccessToken?.openId!!
            )
        } else {
            ToastUtils.show(StringDecoder.decode(byteArrayOf(), 62))
        }


    }
}
