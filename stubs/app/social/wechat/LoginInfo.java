// Stand-in for the vimedia social SDK's WeChat authorization info (not served by any registry).
package app.social.wechat;

import java.util.HashMap;

public class LoginInfo {
    public int resultCode;
    public String code;
    public String state;
    public String url;
    public String lang;
    public String country;

    public void putParams(HashMap<String, String> params) {
        if (code != null) {
            params.put("code", code);
        }
        if (state != null) {
            params.put("state", state);
        }
        if (lang != null) {
            params.put("lang", lang);
        }
        if (country != null) {
            params.put("country", country);
        }
    }
}
