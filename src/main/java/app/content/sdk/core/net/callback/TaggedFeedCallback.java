/*
 * Parses a JSON response with ErrorMessages.parseResult and passes the ApiResult to a
 * ResponseListener, stamping each successful result with the request id given at construction.
 * Error results and transport failures are forwarded without that tag.
 */
package app.content.sdk.core.net.callback;

import android.text.TextUtils;

import app.content.sdk.core.net.model.ApiResult;
import app.content.sdk.core.net.api.ErrorMessages;
import app.content.sdk.core.net.api.ResponseListener;
import app.content.sdk.core.net.base.BaseCallback;
import app.content.sdk.core.net.http.Response2;
import app.content.sdk.core.net.http.BaseRequest;
import dpsdk.common.utils.json.JsonUtils;

import org.json.JSONObject;

public final class TaggedFeedCallback extends BaseCallback<String> {

    public final ResponseListener listener;
    /**
     * Copied into data.tag of each successful result before onSuccess is called.
     */
    public final String reqId;

    public TaggedFeedCallback(ResponseListener listener, String reqId) {
        super();
        this.listener = listener;
        this.reqId = reqId;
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
            ApiResult data = ErrorMessages.parseResult(json);
            if (data.isSuccess()) {
                // Set before onSuccess so the listener can read the tag; results passed to onError
                // keep whatever tag parseResult left.
                data.tag = reqId;
                if (listener != null) {
                    listener.onSuccess(data);
                }
            } else {
                int code = data.code;
                String message = data.message;
                // A blank server message falls back to getErrorMessage(code).
                if (TextUtils.isEmpty(message)) {
                    message = ErrorMessages.getErrorMessage(code);
                }
                if (listener != null) {
                    listener.onError(code, message, data);
                }
            }

        } catch (Throwable t) {
            // A throw from body conversion, parsing or a listener call maps to code -2 with null
            // data.
            if (listener != null) {
                listener.onError(-2, ErrorMessages.getErrorMessage(-2), null);
            }
        }
    }
}
