/*
 * Handles the outcome of a WeChat sign-in for a login fragment, starting a wallet login coroutine
 * on success and showing an error toast otherwise.
 */
package app.login.wx

import app.analytics.throttle.EventDispatcher
import app.base.core.util.launchSafely
import app.common.ui.util.showToast
import app.wallet.viewmodel.LoginCoroutine
import app.wallet.viewmodel.WalletViewModel
import wechat.oauth.token.WechatAccessToken
import com.mc.cpyr.rpg.main.ui.login.LoginFragment
import com.mc.cpyr.wxsdk.WXManager

class WxLoginCallback(private val loginFragment: LoginFragment) : WXManager.ResultCallback {
    override fun onResult(
        result: Int,
        token: WechatAccessToken?
    ) {
        // A 200 result whose token has no open id still takes the failure branch.
        if (result == 200 && token != null && token.openId != null) {
            loginFragment.hideLoading()
            EventDispatcher.track(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 182))
            val wv = loginFragment.requireViewModel() as WalletViewModel
            // The open id is known non-null from the check above; a missing avatar URL or nickname
            // is passed as an empty string.
            wv.launchSafely(LoginCoroutine(wv, token.openId!!, token.headImgUrl ?: "", token.nickname ?: "", null))
        } else {
            EventDispatcher.track(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 232))
            loginFragment.showToast(oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 171))
            loginFragment.hideLoading()
        }
    }
}
