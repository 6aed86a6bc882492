/*
 * Observer of a String that copies each non-null value into the web page's title view.
 */
package app.ui.browser.handlers;

import api.base.ui.binding.BaseBindingActivity;

import core.shared.news.ui.binding.WebPageBinding;

import app.news.web.WebPageActivity;

import common.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class TitleObserver implements Observer {
    public final WebPageActivity host;

    @Override
    public final void accept(Object o) {
        BaseBindingActivity host = this.host;
        String title = (String) o;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(host, app.presenter.common.bytestringdecoder.stringdecryptor.StringDecoder.INSTANCE.decode(new byte[]{}, 217));
        // Null titles are skipped, so the title already shown stays in place instead of being
        // cleared.
        if (title != null) {
            ((WebPageBinding) host.getBinding()).titleView.setText(title);
        }
    }

    public TitleObserver(WebPageActivity host) {
        this.host = host;
    }
}
