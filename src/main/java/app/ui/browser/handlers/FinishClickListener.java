/*
 * Click handler that closes the web page screen it was created for by calling finish on it.
 */
package app.ui.browser.handlers;

import android.app.Activity;
import android.view.View;

import app.news.web.WebPageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    public final WebPageActivity host;

    @Override
    public final void onClick(View view) {
        Activity host = this.host;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        // A null host throws here, before finish is reached.
        Intrinsics.checkNotNullParameter(host, app.presenter.common.bytestringdecoder.stringdecryptor.StringDecoder.INSTANCE.decode(new byte[]{}, 166));
        host.finish();
    }

    public FinishClickListener(WebPageActivity host) {
        this.host = host;
    }
}
