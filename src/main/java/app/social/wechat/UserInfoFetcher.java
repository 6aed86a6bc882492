/*
 * Runnable that fetches the signed-in user's profile from the WeChat userinfo endpoint, using the
 * access token and openid held in the agent's login request. It fills a UserInfo from the JSON
 * reply. It stores the result on the agent only when the reply carries an openid and every
 * expected field parses. In every case, including when there is no login request, it then delivers
 * the UserInfo to the listener on the UI thread.
 */
package app.social.wechat;

import com.vimedia.social.wechat.WeChatLoginAccessTokenResult;
import com.vimedia.social.wechat.WeChatSocialAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoFetcher
        implements Runnable {
    public final ShareAgent agent;
    public final ShareAgent.LoginCallback listener;

    public UserInfoFetcher(ShareAgent agent, ShareAgent.LoginCallback listener) {
        this.agent = agent;
        this.listener = listener;
    }

    @Override
    public void run() {
        final UserInfo userInfo = new UserInfo();
        boolean success = false;
        WeChatLoginRequest loginRequest = agent.loginRequest;
        // With no login request, no request is made and the listener receives an empty UserInfo.
        if (loginRequest != null) {
            String urlPattern = "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s";
            WeChatLoginAccessTokenResult tokenResult = loginRequest.tokenResult;
            Object[] args = new Object[]{
                    tokenResult.accessToken, tokenResult.openId
            };
            // The blocking GET runs on the caller's thread, so this Runnable must not run on the
            // UI thread; only the body is used.
            String result = (new app.sdk.common.base.http.HttpClient())
                    .get(String.format(urlPattern, args)).body;
            if (result != null && result.length() > 0) {
                try {
                    JSONObject jObj = new JSONObject(result);
                    // A reply without openid, such as an error object, is skipped. If any later
                    // field is absent, getString throws, success stays false, and the partly
                    // filled object still reaches the listener.
                    if (jObj.has("openid")) {
                        userInfo.openId = jObj.getString("openid");
                        userInfo.nickname = jObj.getString("nickname");
                        userInfo.sex = jObj.getInt("sex");
                        userInfo.city = jObj.getString("city");
                        userInfo.province = jObj.getString("province");
                        userInfo.country = jObj.getString("country");
                        userInfo.headImgUrl = jObj.getString("headimgurl");
                        userInfo.unionId = jObj.getString("unionid");
                        userInfo.resultCode = 1;
                        userInfo.resultMessage = "获取用户信息成功";
                        success = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (success) {
                agent.userInfo = userInfo;
                // The access token is read back from the agent's login request and copied only on
                // success.
                userInfo.accessToken = agent.loginRequest.tokenResult.accessToken;
            }
        }
        // The listener must be a WeChatSocialAgent.UserInfoListener, since it is cast to that type
        // to reach its callback.
        app.sdk.common.base.utils.ThreadUtil
                .runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((WeChatSocialAgent.UserInfoListener) listener).callback.onUserInfo(userInfo);
                    }
                });
    }
}
