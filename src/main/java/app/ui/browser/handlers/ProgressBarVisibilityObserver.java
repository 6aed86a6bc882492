/*
 * Observer of a Boolean state that shows the web page's progress bar while the value is true and
 * removes it from the layout while the value is false.
 */
package app.ui.browser.handlers;

import android.view.View;

import api.base.ui.binding.BaseBindingActivity;

import core.shared.news.ui.binding.WebPageBinding;

import app.news.web.WebPageActivity;

import common.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarVisibilityObserver implements Observer {
    public final WebPageActivity host;

    @Override
    public final void accept(Object o) {
        BaseBindingActivity host = this.host;
        Boolean it = (Boolean) o;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(host, app.presenter.common.bytestringdecoder.stringdecryptor.StringDecoder.INSTANCE.decode(new byte[]{}, 48));
        // A null value throws here, so the bar keeps whatever visibility it had before.
        Intrinsics.checkNotNullExpressionValue(it, app.presenter.common.bytestringdecoder.stringdecryptor.StringDecoder.INSTANCE.decode(new byte[]{}, 34));
        if (it.booleanValue()) {
            ((WebPageBinding) host.getBinding()).progressBar.setVisibility(View.VISIBLE);
        } else {
            ((WebPageBinding) host.getBinding()).progressBar.setVisibility(View.GONE);
        }
    }

    public ProgressBarVisibilityObserver(WebPageActivity host) {
        this.host = host;
    }
}
