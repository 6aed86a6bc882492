/*
 * Runs a successful response delivery on the request's handler thread, passing the callback's
 * request and the built result to its listener.
 */
package app.net.http.json;

import app.sdk.lib.net.http.request.RequestResult;

public class DeliverResponseTask implements Runnable {
    public final ResponseCallback responseCallback;
    public final RequestResult result;

    public DeliverResponseTask(ResponseCallback responseCallback2, RequestResult requestResult) {
        this.responseCallback = responseCallback2;
        this.result = requestResult;
    }

    @Override
    public void run() {
        ResponseCallback responseCallback2 = this.responseCallback;
        // With no listener, the result is dropped.
        if (responseCallback2.listener != null) {
            responseCallback2.listener.onSuccess(responseCallback2.request, this.result);
        }
    }
}
