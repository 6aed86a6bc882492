/*
 * A view click handler that forwards each tap to an AdEventListener through its static
 * onClickDefault helper. When no listener was given, the click is ignored.
 */
package app.ad.nativeview;

public final class ClickListener implements android.view.View.OnClickListener {
    public final app.ad.listener.AdEventListener adEventListener;

    public ClickListener(app.ad.listener.AdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        app.ad.listener.AdEventListener adEventListener = this.adEventListener;
        if (adEventListener != null) {
            app.ad.listener.AdEventListener.onClickDefault(adEventListener, null, 1, null);
        }
    }
}
