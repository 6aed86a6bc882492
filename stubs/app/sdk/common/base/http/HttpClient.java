// Stand-in for the vimedia SDK's HTTP client (not served by any registry): a GET through OkHttp;
// a failed request leaves the body null.
package app.sdk.common.base.http;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public class HttpClient {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static class Response {
        public final String url;
        public String body;

        public Response(String url) {
            this.url = url;
        }
    }

    public Response get(String url) {
        Response response = new Response(url);
        try (okhttp3.Response reply = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = reply.body();
            if (reply.isSuccessful() && body != null) {
                response.body = body.string();
            }
        } catch (IOException | IllegalArgumentException e) {
            response.body = null;
        }
        return response;
    }
}
