/*
 * Forwards an ad status to a BaseAdListener, filtering out repeats through per-event flags held on
 * that listener. accept null-checks the status, the listener and the info text, then picks a flag
 * by the status ordinal. It calls checkStatus only when that flag moves from false to true.
 * Because the flags live on the listener, every StatusConsumer built for the same listener shares
 * them.
 */
package app.ad.listener;

import oooOOooo.oo0OOO00.oOooo000;

public final class StatusConsumer implements app.ui.model.ResultCallback {

    /**
     * Owns the flags that record which events were already forwarded; it also receives the
     * forwarded status.
     */
    public final app.ad.listener.BaseAdListener baseAdListener;
    public final com.vellafen.apiimpl.ad.entity.AdStatus adStatus;
    /**
     * Extra text passed along with the status to checkStatus; it must not be null.
     */
    public final java.lang.String info;

    public StatusConsumer(com.vellafen.apiimpl.ad.entity.AdStatus adStatus, app.ad.listener.BaseAdListener baseAdListener, java.lang.String info) {
        this.adStatus = adStatus;
        this.baseAdListener = baseAdListener;
        this.info = info;
    }

    @Override // app.ui.model.ResultCallback
    public final void accept(Object obj) {
        com.vellafen.apiimpl.ad.entity.AdStatus adStatus = this.adStatus;
        app.ad.listener.BaseAdListener baseAdListener = this.baseAdListener;
        java.lang.String str = this.info;
        java.lang.Boolean bool = (java.lang.Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adStatus, oOooo000.oOOOOoo0(new byte[]{}, 190));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseAdListener, oOooo000.oOOOOoo0(new byte[]{}, 75));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, oOooo000.oOOOOoo0(new byte[]{}, 240));
        // Each status is forwarded at most once, except ordinal 6 which is forwarded every time.
        switch (adStatus.ordinal()) {
            // The compare-and-set flips the flag only for the first caller, so a second click
            // report for the same listener is dropped.
            case 1:
                if (baseAdListener.clickedFlag.compareAndSet(false, true)) {
                    baseAdListener.checkStatus(adStatus, str);
                    break;
                }
                break;
            case 2:
                if (baseAdListener.closedFlag.compareAndSet(false, true)) {
                    baseAdListener.checkStatus(adStatus, str);
                    break;
                }
                break;
            case 3:
            // Ordinals 3 and 9 share errorFlag, so once either one is forwarded, a later 3 or 9 is
            // ignored.
            case 9:
                if (baseAdListener.errorFlag.compareAndSet(false, true)) {
                    baseAdListener.checkStatus(adStatus, str);
                    break;
                }
                break;
            case 4:
                if (baseAdListener.loadedFlag.compareAndSet(false, true)) {
                    baseAdListener.checkStatus(adStatus, str);
                    break;
                }
                break;
            case 5:
            // Ordinals 5 and 10 share shownFlag in the same way: only the first of them reaches
            // checkStatus.
            case 10:
                if (baseAdListener.shownFlag.compareAndSet(false, true)) {
                    baseAdListener.checkStatus(adStatus, str);
                    break;
                }
                break;
            case 6:
                // showingFlag is set unconditionally and never tested here, so repeated showing
                // reports all pass through.
                baseAdListener.showingFlag.set(true);
                baseAdListener.checkStatus(adStatus, str);
                break;
            case 7:
                if (baseAdListener.rewardedFlag.compareAndSet(false, true)) {
                    baseAdListener.checkStatus(adStatus, str);
                    break;
                }
                break;
            case 8:
                if (baseAdListener.dismissedFlag.compareAndSet(false, true)) {
                    baseAdListener.checkStatus(adStatus, str);
                    break;
                }
                break;
            case 11:
                if (baseAdListener.finishedFlag.compareAndSet(false, true)) {
                    baseAdListener.checkStatus(adStatus, str);
                    break;
                }
                break;
            // Ordinal 0 and any ordinal above 11 are dropped without touching a flag.
            default:
                return;
        }
    }
}
