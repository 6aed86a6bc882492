/*
 * Callback with one success path and one error path that carries a code, a message and data.
 */
package app.content.sdk.core.net.api;

public interface ResponseListener {
    void onSuccess(Object data);

    void onError(int code, String msg, Object data);
}
