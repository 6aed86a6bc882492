/*
 * Hands JSON response parsing to ErrorMessages.parseBase and routes the ApiResultBase it returns
 * to a ResponseListener. A successful result goes to onSuccess; otherwise onError gets the
 * result's code, its message or a fallback text, and the result itself.
 */
package app.content.sdk.core.net.callback;

import android.text.TextUtils;

import app.content.sdk.core.net.model.ApiResultBase;
import app.content.sdk.core.net.api.ErrorMessages;
import app.content.sdk.core.net.api.ResponseListener;
import app.content.sdk.core.net.base.BaseCallback;
import app.content.sdk.core.net.http.Response2;
import app.content.sdk.core.net.http.BaseRequest;
import dpsdk.common.utils.json.JsonUtils;

import org.json.JSONObject;

public final class ModelCallback extends BaseCallback<String> {

    public final ResponseListener listener;

    public ModelCallback(ResponseListener listener) {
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
            // Which fields are read is decided by parseBase, unlike the other callbacks here that
            // read ret, msg and req_id themselves.
            ApiResultBase data = ErrorMessages.parseBase(json);
            if (data.isSuccess()) {
                if (listener != null) {
                    listener.onSuccess(data);
                }
            } else {
                int code = data.code;
                String message = data.message;
                if (TextUtils.isEmpty(message)) {
                    message = ErrorMessages.getErrorMessage(code);
                }
                if (listener != null) {
                    listener.onError(code, message, data);
                }
            }
        } catch (Throwable t) {
            // Reached when body conversion, parseBase or a listener call throws; the listener then
            // sees code -2 and no result.
            if (listener != null) {
                listener.onError(-2, ErrorMessages.getErrorMessage(-2), null);
            }
        }
    }
}
