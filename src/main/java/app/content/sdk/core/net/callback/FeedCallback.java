/*
 * Turns the string body of a feed request into an ApiResultData, reports the timing and outcome
 * through ErrorMessages, and forwards the result to a ResponseListener. On success it first copies
 * the request id and paging values from the result's extra block into the pool from
 * ResultHolder.obtain(), so that state is updated before the listener sees the data. Transport
 * failures, server error codes and any throwable during handling each end in one report call and,
 * when a listener is set, one onError call.
 */
package app.content.sdk.core.net.callback;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Map;

import app.content.sdk.core.net.model.ApiResultData;
import lib.base.core.common.util.log.Logger;
import app.content.sdk.core.net.api.ErrorMessages;
import app.content.sdk.core.net.api.ResponseListener;
import app.content.sdk.core.net.config.ResultHolder;
import app.content.sdk.core.net.config.ResultPool;
import app.content.sdk.core.net.base.BaseCallback;
import app.content.sdk.core.net.http.Response2;
import app.content.sdk.core.net.http.BaseRequest;
import dpsdk.common.utils.json.JsonUtils;

import org.json.JSONObject;

public final class FeedCallback extends BaseCallback<String> {

    public final EventParams request;
    /**
     * Passed unchanged to every ErrorMessages report call in this class.
     */
    public final Map extras;
    public final ResponseListener listener;

    public FeedCallback(EventParams request, Map extras, ResponseListener listener) {
        super();
        this.request = request;
        this.extras = extras;
        this.listener = listener;
    }

    @Override
    public void onFailure(BaseRequest request, int code, String message, Throwable t) {
        // Milliseconds since the startTime inherited from BaseCallback; for example, startTime
        // 1000 and a clock reading of 1350 give a cost of 350.
        long cost = SystemClock.elapsedRealtime() - startTime;
        ErrorMessages.reportLoad(this.request, cost, null, code, message, t, extras);
        if (listener != null) {
            listener.onError(code, message, null);
        }
    }

    @Override
    public void onResponse(BaseRequest requestx, Response2<String> response) {
        long cost = SystemClock.elapsedRealtime() - startTime;
        // Declared outside the try so the catch block can still report the request id once parsing
        // has set it; if conversion or parsing throws, it stays null.
        String reqId = null;
        try {
            JSONObject json = JsonUtils.toJsonObject(response.body);
            // The first argument is true when either request.video or request.ad is set.
            ApiResultData data = NewsItemFactory.parse(request.video || request.ad, json);
            reqId = data.reqId;
            if (data.isSuccess()) {
                // keep the paging state returned by the server for the following requests
                ResultHolder holder = ResultHolder.obtain();
                String extraReqId = data.getExtra().reqId;
                holder.pool.requestId = extraReqId;
                // A page of -1 or below leaves pool.pageNum unchanged; pageSize below follows the
                // same rule.
                if (data.getExtra().page > -1) {
                    ResultHolder pageHolder = ResultHolder.obtain();
                    int page = data.getExtra().page;
                    if (page > -1) {
                        ResultPool pool = pageHolder.pool;
                        if (pool.pageNum != page) {
                            pool.pageNum = page;
                        }
                    }
                }
                if (data.getExtra().pageSize > -1) {
                    ResultHolder sizeHolder = ResultHolder.obtain();
                    int pageSize = data.getExtra().pageSize;
                    if (pageSize > -1) {
                        ResultPool pool = sizeHolder.pool;
                        if (pool.pageSize != pageSize) {
                            pool.pageSize = pageSize;
                        }
                    }
                }
                // Only a zero total is skipped, so a negative total is still written to the pool.
                if (data.getExtra().total != 0) {
                    ResultHolder totalHolder = ResultHolder.obtain();
                    int total = data.getExtra().total;
                    totalHolder.pool.total = total;
                }

                ErrorMessages.reportSuccess(request, cost, reqId, data, extras);
                if (listener != null) {
                    listener.onSuccess(data);
                }
            } else {
                int code = data.code;
                String message = data.message;
                // A server error with an empty or null msg falls back to the text for its code;
                // for example, code 5 with msg "" is reported with getErrorMessage(5).
                if (TextUtils.isEmpty(message)) {
                    message = ErrorMessages.getErrorMessage(code);
                }
                ErrorMessages.reportLoad(request, cost, reqId, code, message, null, extras);
                if (listener != null) {
                    listener.onError(code, message, data);
                }
            }
        } catch (Throwable t) {
            // Any throwable in the try block, whether from JSON conversion, parsing, pool updates
            // or the listener's onSuccess, is reported as code -2.
            Logger.error("FeedApi", "callback error", t);
            ErrorMessages.reportLoad(request, cost, reqId, -2, ErrorMessages.getErrorMessage(-2), t, extras);
            if (listener != null) {
                listener.onError(-2, ErrorMessages.getErrorMessage(-2), null);
            }
        }
    }

}
