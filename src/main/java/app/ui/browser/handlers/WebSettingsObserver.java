/*
 * Observer that, on each emission, applies the user's text scale setting to the web page's WebView
 * as a text zoom percentage. The emitted Result2 acts only as a trigger, and its contents are not
 * read. The scale is read again from the shared SettingsHolder on every call, so the zoom follows
 * the most recently stored setting.
 */
package app.ui.browser.handlers;

import android.webkit.WebSettings;
import android.webkit.WebView;

import api.base.ui.binding.BaseBindingActivity;

import core.shared.news.ui.binding.WebPageBinding;

import app.news.web.WebPageActivity;

import app.ui.model.Result2;

import common.data.prefs.settings.SettingsHolder;

import common.lifecycle.Observer;

import common.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class WebSettingsObserver implements Observer {
    public final WebPageActivity host;

    @Override
    public final void accept(Object o) {
        BaseBindingActivity host = this.host;
        Result2 result = (Result2) o;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(host, StringDecoder.decode(new byte[]{}, 19));
        SettingsHolder holder = SettingsHolder.instance;
        // The text scale is a small index, not a percentage.
        int textScale = SettingsHolder.get().getTextScale();
        BrowserViewModel viewModel = (BrowserViewModel) host.getViewModel();
        WebView webView = ((WebPageBinding) host.getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, StringDecoder.decode(new byte[]{}, 29));
        Intrinsics.checkNotNullParameter(webView, app.presenter.common.bytestringdecoder.stringdecryptor.StringDecoder.INSTANCE.decode(new byte[]{}, 237));
        WebSettings webViewSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webViewSettings, app.presenter.common.bytestringdecoder.stringdecryptor.StringDecoder.INSTANCE.decode(new byte[]{}, 208));
        // The index maps to a percent: 1 gives 120, 2 gives 140, and any other value, including 0,
        // gives the default of 100.
        webViewSettings.setTextZoom(textScale != 1 ? textScale != 2 ? 100 : 140 : 120);
    }

    public WebSettingsObserver(WebPageActivity host) {
        this.host = host;
    }
}
