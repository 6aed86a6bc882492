/*
 * Parses the shared ret, msg and req_id fields of SDK JSON into result objects, and reports load
 * outcomes to EventDispatcher as api_load events. Both report methods start from the map that
 * loadParams builds. They then add either the message and any error, or the item count.
 * getErrorMessage returns the code's decimal text, so 1001 gives "1001".
 */
package app.content.sdk.core.net.api;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.analytics.throttle.EventDispatcher;
import app.content.sdk.core.net.model.ApiResult;
import app.content.sdk.core.net.model.ApiResultBase;
import app.content.sdk.core.net.model.ApiResultData;
import dpsdk.common.utils.json.JsonUtils;
import app.content.sdk.core.net.callback.EventParams;

/**
 * The content SDK's error codes as text.
 */
public final class ErrorMessages {

    public static String getErrorMessage(int code) {
        return String.valueOf(code);
    }

    public static String flag() {
        return new String(new byte[]{});
    }

    public static ApiResultBase parseBase(JSONObject json) {
        return fill(new ApiResultBase(), json);
    }

    public static ApiResult parseResult(JSONObject json) {
        return fill(new ApiResult(), json);
    }

    /**
     * The method is generic so that parseBase, parseResult and NewsItemFactory.parse share one
     * filler and each gets its own subtype back. Only the three base fields are set.
     */
    public static <T extends ApiResultBase> T fill(T result, JSONObject json) {
        // The code is set through setCode so that isSuccess can see it, and ret 0 counts as
        // success.
        result.setCode(JsonUtils.getInt(json, "ret"));
        result.message = JsonUtils.getString(json, "msg");
        result.reqId = JsonUtils.getString(json, "req_id");
        return result;
    }

    /**
     * extras is a raw Map, and loadParams turns its keys and values into strings.
     */
    public static void reportLoad(EventParams request, long cost, String reqId, int code, String message,
                                  Throwable t, Map extras) {
        Map<String, String> params = loadParams(request, cost, reqId, code, extras);
        // String.valueOf turns a null message into the text null instead of dropping the key.
        params.put("msg", String.valueOf(message));
        // The error key appears only when a throwable is passed.
        if (t != null) {
            params.put("error", t.toString());
        }
        EventDispatcher.dispatchEvent("api_load", params);
    }

    public static void reportSuccess(EventParams request, long cost, String reqId, ApiResultData data, Map extras) {
        // data must be non-null, because its code and item list are read directly.
        Map<String, String> params = loadParams(request, cost, reqId, data.code, extras);
        // count is the number of parsed items, so ten items give "10".
        params.put("count", String.valueOf(data.getItems().size()));
        EventDispatcher.dispatchEvent("api_load", params);
    }

    private static Map<String, String> loadParams(EventParams request, long cost, String reqId, int code, Map extras) {
        Map<String, String> params = new HashMap<>();
        // Extras go in first, so a caller key named code, duration, req_id, video or ad is
        // overwritten by the fixed fields below.
        if (extras != null) {
            for (Object key : extras.keySet()) {
                params.put(String.valueOf(key), String.valueOf(extras.get(key)));
            }
        }
        // request must be non-null, and its two flags become the text true or false.
        params.put("video", String.valueOf(request.video));
        params.put("ad", String.valueOf(request.ad));
        params.put("duration", String.valueOf(cost));
        params.put("req_id", String.valueOf(reqId));
        params.put("code", String.valueOf(code));
        return params;
    }
}
