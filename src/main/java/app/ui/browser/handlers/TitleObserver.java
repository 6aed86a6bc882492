package app.ui.browser.handlers;

import api.base.ui.binding.BaseBindingActivity;

import app.fragment.binding.WebPageBinding;

import app.news.web.WebPageActivity;

import common.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class TitleObserver implements Observer {
    public final WebPageActivity host;

    @Override
    public final void accept(Object o) {
        BaseBindingActivity host = this.host;
        String title = (String) o;
        WebPageActivity.Launcher launcher = WebPageActivity.launcher;
        Intrinsics.checkNotNullParameter(host, app.Presenter.Common.ByteStringDecoder.StringDecryptor.StringDecoder.decode(new byte[]{}, 217));
        if (title != null) {
            ((WebPageBinding) host.getBinding()).titleText.setText(title);
        }
    }

    public TitleObserver(WebPageActivity host) {
        this.host = host;
    }
}
