/*
 * Receives the outcome of an enqueued JsonPostRequest call. On success it posts a
 * DeliverResponseTask to the request's handler; otherwise it routes the outcome to the request's
 * deliverError. A success wraps the response body in a RequestResult. Cancellation, a
 * non-successful status, a thrown error and a transport failure each become an error with a code
 * and a message. The response body is closed after every onResponse call.
 */
package app.net.http.json;

import java.io.IOException;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.log.text.LogMessages;
import app.sdk.lib.net.http.listener.RequestListener;
import app.sdk.lib.net.http.okhttp3.Call;
import app.sdk.lib.net.http.okhttp3.Callback;
import app.sdk.lib.net.http.okhttp3.RealCall;
import app.sdk.lib.net.http.okhttp3.Response;
import app.sdk.lib.net.http.okhttp3.ResponseBody;
import app.sdk.lib.net.http.request.BaseRequest;
import app.sdk.lib.net.http.request.RequestResult;
import app.util.common.http.JsonUtils;

public class ResponseCallback implements Callback {
    public final RequestListener listener;
    public final JsonPostRequest request;

    public ResponseCallback(JsonPostRequest jsonPostRequest, RequestListener requestListener) {
        this.request = jsonPostRequest;
        this.listener = requestListener;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // Cancellation is checked before the status, so a cancelled call reports code -1 and
            // message "cancel" even if a response arrived.
            if (((RealCall) call).retryAndFollowUpInterceptor.canceled) {
                this.request.deliverError(listener, -1, "cancel", new IOException("Canceled!"));
            } else if (!response.isSuccessful()) {
                // A non-successful status passes on the server's code and message. For example, a
                // 404 becomes deliverError(listener, 404, message, null).
                this.request.deliverError(this.listener, response.code, response.message, null);
            } else if (this.listener != null) {
                Object obj = null;
                if (String.class == JSONObject.class) {
                    ResponseBody responseBody = response.body;
                    if (responseBody != null) {
                        try {
                            obj = new JSONObject(JsonUtils.readString(responseBody));
                        } catch (Throwable unused) {
                        }
                    }
                } else if (String.class == JSONArray.class) {
                    ResponseBody responseBody2 = response.body;
                    if (responseBody2 != null) {
                        try {
                            obj = new JSONArray(JsonUtils.readString(responseBody2));
                        } catch (Throwable unused2) {
                        }
                    }
                } else {
                    obj = JsonUtils.readString(response.body);
                }
                JsonPostRequest jsonPostRequest = this.request;
                RequestResult result = new RequestResult<>(jsonPostRequest, obj);
                if (response.headers != null) {
                    HashMap hashMap = new HashMap();
                    int size = response.headers.size();
                    for (int i = 0; i < size; i++) {
                        hashMap.put(response.headers.name(i), response.headers.value(i));
                    }
                }
                // Posting the task, rather than calling the listener here, moves onSuccess off the
                // client's callback thread and onto the handler's thread.
                this.request.handler.post(new DeliverResponseTask(this, result));
            }
        } catch (Throwable th) {
            // Any exception while reading or posting is reported as code -1, with "known:"
            // followed by the exception's text.
            this.request.deliverError(this.listener, -1, "known:" + th.toString(), th);
        } finally {
            try {
                // Errors on close, including a missing body, are swallowed so they cannot replace
                // an outcome that was already delivered.
                response.body.close();
            } catch (Throwable unused3) {
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        if (!(iOException instanceof SocketException)) {
            BaseRequest baseRequest = this.request;
            if (baseRequest.code < 0) {
                Objects.requireNonNull(baseRequest);
            }
        }
        // Transport failures always report code -1, with a message built from "unknown", ":" and
        // the exception's toString.
        this.request.deliverError(this.listener, -1, LogMessages.newBuilderPairAppend("unknown", ":").append(iOException.toString()).toString(), iOException);
    }
}
