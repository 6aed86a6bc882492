/*
 * Forwards ad action callbacks to the host page's action listener, tagging each with the index
 * fixed at construction; show and hide events are ignored.
 */
package app.news.detail2;

import app.dp.core.impl.base.ad.AdProvider;

public class DetailActionListener implements AdProvider.ActionCallback {
    public final PageHost host;
    public final int index;

    public DetailActionListener(PageHost host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public void onAction(int type, String message) {
        // The listener is read from the host on every action, so one set after construction is
        // still used, and a null listener drops the action.
        ActionHost.ActionListener actionListener = host.actionListener;
        if (actionListener != null) {
            // The callback's type and message are discarded; only the stored index reaches the
            // listener, with null as the first argument.
            actionListener.onAction(null, index);
        }
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }
}
