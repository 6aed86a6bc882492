/*
 * Rewrites each outgoing request's User-Agent and adds the configured extra headers before passing
 * the request down the interceptor chain. The agent string is built once and cached in
 * JsonUtils.userAgent. It starts from the WebView default agent, or else the http.agent system
 * property, then gets the okhttp and dpsdk tokens and is escaped to printable ASCII. Later
 * requests reuse the cached value.
 */
package app.net.http.json;

import android.text.TextUtils;
import android.webkit.WebSettings;

import java.io.IOException;
import java.util.Map;

import app.log.text.LogMessages;
import app.sdk.lib.net.http.config.ExtraHeaders;
import app.sdk.lib.net.http.env.AppContext;
import app.sdk.lib.net.http.internal.RealInterceptorChain;
import app.sdk.lib.net.http.okhttp3.Headers;
import app.sdk.lib.net.http.okhttp3.Interceptor;
import app.sdk.lib.net.http.okhttp3.Request;
import app.sdk.lib.net.http.okhttp3.Response;
import app.util.common.http.JsonUtils;

public class UserAgentInterceptor implements Interceptor {
    public static UserAgentInterceptor INSTANCE = new UserAgentInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request;
        Request.Builder builder = new Request.Builder(request);
        Headers.Builder headersBuilder = builder.headers;
        // Removing any existing value first makes sure the request carries exactly one User-Agent,
        // the one added below.
        headersBuilder.removeAll("User-Agent");
        String userAgent = "okhttp/3.9.1";
        // Only a null or empty cached value triggers the lookup, so once a non-empty agent is
        // cached, later requests skip both the lookup and the escaping.
        if (TextUtils.isEmpty(JsonUtils.userAgent)) {
            try {
                JsonUtils.userAgent = WebSettings.getDefaultUserAgent(AppContext.context);
            } catch (Throwable unused) {
            }
            if (TextUtils.isEmpty(JsonUtils.userAgent)) {
                try {
                    JsonUtils.userAgent = System.getProperty("http.agent");
                } catch (Throwable unused2) {
                    // The value "unknow" is used only when reading the property throws.
                    JsonUtils.userAgent = "unknow";
                }
            }
            StringBuilder stringBuilder = new StringBuilder();
            LogMessages.appendFourVoid(stringBuilder, JsonUtils.userAgent, " ", "okhttp/3.9.1", " ");
            JsonUtils.userAgent = LogMessages.appendThreeReturn(stringBuilder, "dpsdk", "/", "2.9.1.8");
            try {
                // Escape characters outside printable ASCII so the header value stays valid.
                StringBuilder sb2 = new StringBuilder();
                for (int i = 0; i < JsonUtils.userAgent.length(); i++) {
                    char charAt = JsonUtils.userAgent.charAt(i);
                    if (charAt <= 31 || charAt >= 127) {
                        sb2.append(String.format("\\u%04x", Integer.valueOf(charAt)));
                    } else {
                        sb2.append(charAt);
                    }
                }
                JsonUtils.userAgent = sb2.toString();
            } catch (Throwable unused3) {
            }
        }
        if (JsonUtils.userAgent != null) {
            userAgent = JsonUtils.userAgent;
        }
        // checkNameAndValue rejects characters that are not valid in a header. The pair is then
        // appended straight to the builder's list, with the value trimmed.
        headersBuilder.checkNameAndValue("User-Agent", userAgent);
        headersBuilder.namesAndValues.add("User-Agent");
        headersBuilder.namesAndValues.add(userAgent.trim());
        Map<String, String> map = ExtraHeaders.headers;
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    // addHeader appends, so an extra header whose name is already present is sent
                    // twice rather than replacing the existing one.
                    builder.addHeader(key, value);
                }
            }
        }
        Request build = builder.build();
        // Only the request changes here; the chain's stream allocation, codec and connection pass
        // through as they are.
        return realChain.proceed(build, realChain.streamAllocation, realChain.httpCodec, realChain.connection);
    }
}
