/*
 * Builds an HTTP request from a BaseRequest's url, headers and params, and enqueues it on the
 * shared client from NetworkProvider. Headers are copied into the request as they are, while
 * params become a percent-escaped form body sent as POST. Before enqueueing, a task posted to the
 * shared handler records the listener's start time. The response then goes to ResponseCallback,
 * which posts its success delivery to that same handler.
 */
package app.net.http.json;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.sdk.lib.net.http.client.NetworkProvider;
import app.sdk.lib.net.http.listener.RequestListener;
import app.sdk.lib.net.http.okhttp3.FormBody;
import app.sdk.lib.net.http.okhttp3.Headers;
import app.sdk.lib.net.http.okhttp3.HttpUrl;
import app.sdk.lib.net.http.okhttp3.MediaType;
import app.sdk.lib.net.http.okhttp3.OkHttpClient;
import app.sdk.lib.net.http.okhttp3.RealCall;
import app.sdk.lib.net.http.okhttp3.Request;
import app.sdk.lib.net.http.request.BaseRequest;

public class JsonPostRequest extends BaseRequest<JsonPostRequest> {
    public OkHttpClient client;
    public Handler handler;

    public JsonPostRequest() {
        MediaType.parse("application/json;charset=utf-8");
        // Both the client and the handler come from the NetworkProvider singleton, so every
        // request shares one client and one delivery handler.
        this.client = NetworkProvider.instance().client;
        this.handler = NetworkProvider.instance().handler;
    }

    public void sendRequest(RequestListener requestListener) {
        Request.Builder builder = new Request.Builder();
        builder.url(this.url);
        FormBody formBody = null;
        if (this.headers != null && !this.headers.isEmpty()) {
            Map<String, String> headers = this.headers;
            Headers.Builder headersBuilder = new Headers.Builder();
            Headers requestHeaders;
            if (headers != null && !headers.isEmpty()) {
                Iterator<String> it = headers.keySet().iterator();
                while (it.hasNext()) {
                    String str = it.next();
                    // Header entries are added in the map's iteration order, one header line per
                    // key.
                    headersBuilder.add(str, headers.get(str));
                }
                requestHeaders = new Headers(headersBuilder);
            } else {
                requestHeaders = null;
            }
            if (requestHeaders != null) {
                builder.headers(requestHeaders);
            }
        }
        if (this.params != null && !this.params.isEmpty()) {
            Map<String, String> params = this.params;
            try {
                ArrayList<String> arrayList = new ArrayList<>();
                ArrayList<String> arrayList2 = new ArrayList<>();
                for (String str : params.keySet()) {
                    // Params with empty names are skipped, and a null value is sent as an empty
                    // string. For example, {"q":"a b", "":"x"} yields a single field q whose value
                    // has its space percent-escaped.
                    if (!TextUtils.isEmpty(str)) {
                        String str2 = params.get(str);
                        String str22 = (str2 == null ? "" : str2);
                        arrayList.add(HttpUrl.canonicalize(str, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
                        arrayList2.add(HttpUrl.canonicalize(str22, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
                    }
                }
                // Names and values sit in two parallel lists, where index i of each forms one
                // field. If escaping throws, formBody stays null and the request keeps the
                // builder's default method with no body.
                formBody = new FormBody(arrayList, arrayList2);
            } catch (Throwable unused) {
            }
            if (formBody != null) {
                builder.method("POST", formBody);
            }
        }
        Request build = builder.build();
        // This is posted before the enqueue, so on the same handler the start time is set ahead of
        // the success task that ResponseCallback posts later.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                Objects.requireNonNull(requestListener);
                requestListener.startTime = SystemClock.elapsedRealtime();
            }
        });
        ((RealCall) this.client.newCall(build)).enqueue(new ResponseCallback(this, requestListener));
    }
}
