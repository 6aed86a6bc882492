/*
 * Login request that holds the WeChat token result and login info and writes both, plus the base
 * fields, into a parameter map.
 */
package app.social.wechat;

import com.vimedia.social.wechat.WeChatLoginAccessTokenResult;

import java.util.HashMap;

import app.sdk.social.BaseRequest;

public class WeChatLoginRequest
        extends BaseRequest {
    public WeChatLoginAccessTokenResult tokenResult = new WeChatLoginAccessTokenResult();
    public LoginInfo userInfo = new LoginInfo();

    @Override
    public void putParams(HashMap<String, String> params) {
        this.userInfo.putParams(params);
        this.tokenResult.putParams(params);
        // HashMap.put keeps the last value, so base-class keys override any matching token or
        // login-info keys, and loginType is always written last.
        super.putParams(params);
        params.put("loginType", String.valueOf(0));
    }
}
