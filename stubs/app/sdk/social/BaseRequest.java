// Stand-in for the vimedia social SDK's base result/request class (not served by any registry).
package app.sdk.social;

import java.util.HashMap;

public class BaseRequest {
    public int resultCode;
    public String resultMessage;

    public void putParams(HashMap<String, String> params) {
        params.put("resultCode", String.valueOf(resultCode));
        if (resultMessage != null) {
            params.put("resultMessage", resultMessage);
        }
    }
}
