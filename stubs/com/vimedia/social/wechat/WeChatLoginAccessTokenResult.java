// Stand-in for the vimedia social SDK's WeChat access-token result (not served by any registry).
package com.vimedia.social.wechat;

import java.util.HashMap;

public class WeChatLoginAccessTokenResult {
    public String accessToken;
    public String openId;

    public void putParams(HashMap<String, String> params) {
        if (accessToken != null) {
            params.put("accessToken", accessToken);
        }
        if (openId != null) {
            params.put("openId", openId);
        }
    }
}
