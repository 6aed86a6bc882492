/*
 * Click handler that reloads a page in the screen's own WebView through the view model's loadUrl.
 * It uses the URL the view model holds as current and falls back to the url the host was opened
 * with.
 */
package app.ui.browser.handlers;

import android.view.View;
import android.webkit.WebView;

import core.shared.news.ui.binding.WebPageBinding;

import app.news.web.WebPageActivity;

import common.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class OpenInBrowserClickListener implements View.OnClickListener {
    public final WebPageActivity host;

    @Override
    public final void onClick(View view) {
        WebPageActivity host = this.host;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(host, app.presenter.common.bytestringdecoder.stringdecryptor.StringDecoder.INSTANCE.decode(new byte[]{}, 26));
        // The view model is cast to BrowserViewModel, so the host must be created with that type.
        BrowserViewModel viewModel = (BrowserViewModel) host.getViewModel();
        WebView webView = ((WebPageBinding) host.getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, StringDecoder.decode(new byte[]{}, 89));
        String currentUrl = ((BrowserViewModel) host.getViewModel()).getCurrentUrl();
        // Example: if getCurrentUrl returns null because no page has been recorded yet, host.url
        // is loaded instead.
        viewModel.loadUrl(webView, currentUrl == null ? host.url : currentUrl);
    }

    public OpenInBrowserClickListener(WebPageActivity host) {
        this.host = host;
    }
}
