/*
 * Click handler that only passes the click on to the web page screen's goBackOrFinish method and
 * ignores the clicked view.
 */
package app.ui.browser.handlers;

import android.view.View;

import app.news.web.WebPageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final WebPageActivity host;

    @Override
    public final void onClick(View view) {
        WebPageActivity host = this.host;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(host, app.presenter.common.bytestringdecoder.stringdecryptor.StringDecoder.INSTANCE.decode(new byte[]{}, 3));
        host.goBackOrFinish();
    }

    public RetryClickListener(WebPageActivity host) {
        this.host = host;
    }
}
