/*
 * Wraps a failure report as a Runnable so it can be posted as a task; running it calls the
 * listener's onError with code -4, the text ErrorMessages holds for -4, and no result.
 */
package app.content.sdk.core.net.callback;

import app.content.sdk.core.net.api.ErrorMessages;
import app.content.sdk.core.net.api.ResponseListener;

public final class FailureRunnable implements Runnable {

    public final ResponseListener listener;

    public FailureRunnable(ResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onError(-4, ErrorMessages.getErrorMessage(-4), null);
        }
    }
}
