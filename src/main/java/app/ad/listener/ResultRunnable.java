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
        o000o000.ooO0O0OO.oOoOoOo.oOooO00.oO0ooO0O(resultCallback, oOooo000.oOOOOoo0(new byte[]{}, 106));
        resultCallback.accept(true);
    }
}
