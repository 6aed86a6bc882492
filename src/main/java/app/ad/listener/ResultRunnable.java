/*
 * A Runnable that, each time it runs, null-checks its stored ResultCallback and calls accept(true)
 * on it, so a success result can be queued and delivered later.
 */
package app.ad.listener;

import oooOOooo.oo0OOO00.oOooo000;

public final class ResultRunnable implements java.lang.Runnable {
    public final app.ui.model.ResultCallback resultCallback;

    public ResultRunnable(app.ui.model.ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        app.ui.model.ResultCallback resultCallback = this.resultCallback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultCallback, oOooo000.oOOOOoo0(new byte[]{}, 106));
        resultCallback.accept(true);
    }
}
