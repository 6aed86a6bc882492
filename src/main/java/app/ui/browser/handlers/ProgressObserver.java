/*
 * Observer of an Integer that writes each value straight into the web page's progress bar as its
 * current progress.
 */
package app.ui.browser.handlers;

import android.widget.ProgressBar;

import api.base.ui.binding.BaseBindingActivity;

import core.shared.news.ui.binding.WebPageBinding;

import app.news.web.WebPageActivity;

import common.lifecycle.Observer;

import common.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressObserver implements Observer {
    public final WebPageActivity host;

    @Override
    public final void accept(Object o) {
        BaseBindingActivity host = this.host;
        Integer it = (Integer) o;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(host, StringDecoder.decode(new byte[]{}, 152));
        ProgressBar progressBar = ((WebPageBinding) host.getBinding()).progressBar;
        // A null value throws here rather than at unboxing.
        Intrinsics.checkNotNullExpressionValue(it, app.presenter.common.bytestringdecoder.stringdecryptor.StringDecoder.INSTANCE.decode(new byte[]{}, 36));
        // No clamping is done in this method; ProgressBar itself keeps the value inside its own
        // range.
        progressBar.setProgress(it.intValue());
    }

    public ProgressObserver(WebPageActivity host) {
        this.host = host;
    }
}
