/*
 * WeChat SDK event handler that converts responses into result objects for the ShareAgent
 * singleton. Share responses become a ShareResult and go to the installed share callback.
 * Authorization responses are handled after the switch and go to the login callback. A successful
 * authorization does not report straight away: it starts LoginDataLoader on a thread pool to load
 * the user's data. Errors, cancellations and failures call onLoginResult directly, and error and
 * failure paths also end the login with finishLogin(false). Incoming requests are ignored.
 */
package app.social.wechat;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import app.log.text.LogMessages;
import app.sdk.social.BaseRequest;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.vimedia.social.wechat.WeChatSocialAgent;

public class WeChatResponseHandler
        implements IWXAPIEventHandler {

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        int respType = resp.getType();
        int errorCode = resp.errCode;

        LogMessages.logAppendInfo(LogMessages.newBuilderWith("").append(errorCode)
                .append(":"), resp.errStr, "WeChatEventHandler");

        // 1: authorization (login) response, 2: share response
        switch (respType) {
            default:
                return;
            case 2:
                // The share outcome goes to the singleton's callback, which the share tasks set
                // just before sharing.
                ShareAgent shareAgent = ShareAgent.getInstance();
                BaseRequest shareResult = new ShareResult();
                // Result codes used here are 1 for success, 2 for cancel and 0 for rejection or
                // any other error code.
                shareResult.resultCode = 0;
                switch (errorCode) {
                    case 0:
                        shareResult.resultCode = 1;
                        shareResult.resultMessage = "分享成功";
                        break;
                    case -4:
                        shareResult.resultCode = 0;
                        shareResult.resultMessage = "分享被拒绝";
                        break;
                    case -2:
                        shareResult.resultCode = 2;
                        shareResult.resultMessage = "分享取消";
                        break;
                    default:
                        shareResult.resultCode = 0;
                        shareResult.resultMessage = "分享失败";
                }
                // When no share callback is installed, the result is built and dropped; a callback
                // that is not a WeChatSocialAgent.ShareListener fails the cast.
                if (shareAgent.shareCallback != null) {
                    ((WeChatSocialAgent.ShareListener) shareAgent.shareCallback).callback
                            .onShareResult(shareResult);
                }
                return;
            // Type 1 exits the switch and falls through to the login handling below; any type
            // other than 1 or 2 returns above.
            case 1:
        }

        ShareAgent shareAgent = ShareAgent.getInstance();
        // Without a login callback, an authorization response is ignored entirely, including on
        // success.
        if (shareAgent.loginCallback != null) {
            WeChatLoginRequest request = new WeChatLoginRequest();
            LoginInfo loginInfo = request.userInfo;

            // A type-1 response that is not a SendAuth.Resp is reported as an authorization error
            // and ends the login.
            if (!(resp instanceof SendAuth.Resp)) {
                loginInfo.resultCode = 0;
                request.resultCode = 0;
                request.resultMessage = "授权登录发生错误";
                shareAgent.loginCallback.onLoginResult(request);
                shareAgent.finishLogin(false);
            } else {
                SendAuth.Resp loginResp = (SendAuth.Resp) resp;

                // The code is copied only when non-empty, so a cancelled or failed response leaves
                // it at its default.
                if (!TextUtils.isEmpty(loginResp.code)) {
                    Log.d("WeChatApi", "resp token received");
                    loginInfo.code = loginResp.code;
                }
                loginInfo.state = loginResp.state;
                loginInfo.url = loginResp.url;
                loginInfo.lang = loginResp.lang;
                loginInfo.country = loginResp.country;
                Log.d("WeChatApi", LogMessages.newBuilderWith("resp.errCode:")
                        .append(resp.errCode).toString());

                switch (resp.errCode) {
                    case 0:
                        loginInfo.resultCode = 1;
                        request.resultCode = 1;
                        request.resultMessage = "授权登录成功，加载微信用户参数";
                        // On success no result is sent here; LoginDataLoader runs off the UI
                        // thread with this request and is left to report the outcome.
                        shareAgent.new LoginDataLoader(request).executeOnExecutor
                                (AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{});
                        break;
                    case -2:
                        loginInfo.resultCode = 2;
                        request.resultCode = 2;
                        request.resultMessage = "授权登录取消";
                        // Cancellation is reported, but finishLogin is not called on this path.
                        shareAgent.loginCallback.onLoginResult(request);
                        break;
                    default:
                        loginInfo.resultCode = 0;
                        loginInfo.resultCode = 0;
                        request.resultMessage = "授权登录失败";
                        shareAgent.loginCallback.onLoginResult(request);
                        shareAgent.finishLogin(false);
                }
            }
        }
    }
}
