/*
 * Base for request callbacks. startTime records SystemClock.elapsedRealtime when the callback is
 * built, so elapsed time can be measured against it without wall-clock jumps.
 */
package app.content.sdk.core.net.base;

import android.os.SystemClock;

import app.content.sdk.core.net.http.BaseRequest;
import app.content.sdk.core.net.http.Response2;

public abstract class BaseCallback<T> {

    public long startTime = SystemClock.elapsedRealtime();

    public abstract void onFailure(BaseRequest request, int code, String message, Throwable t);

    public abstract void onResponse(BaseRequest request, Response2<T> response);
}
