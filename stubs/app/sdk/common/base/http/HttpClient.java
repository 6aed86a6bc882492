// Stand-in for the vimedia SDK's HTTP client (not served by any registry). It makes no request:
// every response comes back with an empty body.
package app.sdk.common.base.http;

public class HttpClient {

    public static class Response {
        public final String url;
        public String body;

        public Response(String url) {
            this.url = url;
        }
    }

    public Response get(String url) {
        return new Response(url);
    }
}
