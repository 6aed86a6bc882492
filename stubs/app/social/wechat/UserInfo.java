// Stand-in for the vimedia social SDK's WeChat user info (not served by any registry).
package app.social.wechat;

import app.sdk.social.BaseRequest;

public class UserInfo extends BaseRequest {
    public String openId;
    public String nickname;
    public int sex;
    public String city;
    public String province;
    public String country;
    public String headImgUrl;
    public String unionId;
    public String accessToken;
}
