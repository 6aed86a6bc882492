// Stand-in for the vimedia social SDK's WeChatSocialAgent (not served by any registry). No sign-in
// service stands behind it: a login result is handed on as it came, never as a finished login.
package com.vimedia.social.wechat;

import app.sdk.social.BaseRequest;
import app.social.wechat.ShareAgent;
import app.social.wechat.UserInfo;

public class WeChatSocialAgent {

    public interface UserInfoCallback {
        void onUserInfo(UserInfo userInfo);
    }

    public interface ShareResultCallback {
        void onShareResult(BaseRequest result);
    }

    public static class UserInfoListener implements ShareAgent.LoginCallback {
        public final UserInfoCallback callback;

        public UserInfoListener(UserInfoCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onLoginResult(BaseRequest result) {
            UserInfo userInfo = new UserInfo();
            userInfo.resultCode = result.resultCode;
            userInfo.resultMessage = result.resultMessage;
            callback.onUserInfo(userInfo);
        }
    }

    public static class ShareListener implements ShareAgent.ShareCallback {
        public final ShareResultCallback callback;

        public ShareListener(ShareResultCallback callback) {
            this.callback = callback;
        }
    }
}
