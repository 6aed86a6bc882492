/*
 * Reads a JSON response body into an ApiResultImpl filled from ret, msg and req_id, then calls the
 * listener's onSuccess or onError according to isSuccess. Transport failures are forwarded with
 * their own code and message and a null result; no timing or report call is made here.
 */
package app.content.sdk.core.net.callback;

import android.text.TextUtils;

import app.content.sdk.core.net.model.ApiResultBase;
import app.content.sdk.core.net.model.ApiResultImpl;
import app.content.sdk.core.net.api.ErrorMessages;
import app.content.sdk.core.net.api.ResponseListener;
import app.content.sdk.core.net.base.BaseCallback;
import app.content.sdk.core.net.http.Response2;
import app.content.sdk.core.net.http.BaseRequest;
import dpsdk.common.utils.json.JsonUtils;

import org.json.JSONObject;

public final class JsonResultCallback extends BaseCallback<String> {

    public final ResponseListener listener;

    public JsonResultCallback(ResponseListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onFailure(BaseRequest request, int code, String message, Throwable t) {
        if (listener != null) {
            listener.onError(code, message, null);
        }
    }

    @Override
    public void onResponse(BaseRequest request, Response2<String> response) {
        try {
            JSONObject json = JsonUtils.toJsonObject(response.body);
            ApiResultBase data = new ApiResultImpl();
            // The keys ret, msg and req_id must match the server body; the code is set through
            // setCode rather than by direct assignment.
            data.setCode(JsonUtils.getInt(json, "ret"));
            data.message = JsonUtils.getString(json, "msg");
            data.reqId = JsonUtils.getString(json, "req_id");
            if (data.isSuccess()) {
                if (listener != null) {
                    listener.onSuccess(data);
                }
            } else {
                int code = data.code;
                String message = data.message;
                // For example, ret 7 with an empty msg sends the listener code 7, the text from
                // getErrorMessage(7), and the result object.
                if (TextUtils.isEmpty(message)) {
                    message = ErrorMessages.getErrorMessage(code);
                }
                if (listener != null) {
                    listener.onError(code, message, data);
                }
            }

        } catch (Throwable t) {
            // Any throwable from parsing or from the listener callbacks becomes code -2 with a
            // null result.
            if (listener != null) {
                listener.onError(-2, ErrorMessages.getErrorMessage(-2), null);
            }
        }
    }
}
