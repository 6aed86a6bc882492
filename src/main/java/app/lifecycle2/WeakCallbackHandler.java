/*
 * Forwards messages on the given looper to a callback that is held only weakly, so a pending
 * message does not keep the callback alive; once the callback is collected, messages are dropped.
 */
package app.lifecycle2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakCallbackHandler<T extends Handler.Callback> extends Handler {
    public WeakReference<T> callbackRef;

    public WeakCallbackHandler(T callback, Looper looper) {
        super(looper);
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        T callback = callbackRef.get();
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
