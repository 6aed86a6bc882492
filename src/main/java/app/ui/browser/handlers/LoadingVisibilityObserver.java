package app.ui.browser.handlers;

import android.view.View;

import api.base.ui.binding.BaseBindingActivity;

import app.fragment.binding.WebPageBinding;

import app.news.web.WebPageActivity;

import common.lifecycle.Observer;

import common.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingVisibilityObserver implements Observer {
    public final WebPageActivity host;

    @Override
    public final void accept(Object o) {
        BaseBindingActivity host = this.host;
        Boolean it = (Boolean) o;
        WebPageActivity.Launcher launcher = WebPageActivity.launcher;
        Intrinsics.checkNotNullParameter(host, StringDecoder.decode(new byte[]{}, 92));
        Intrinsics.checkNotNullExpressionValue(it, app.Presenter.Common.ByteStringDecoder.StringDecryptor.StringDecoder.decode(new byte[]{}, 44));
        if (it.booleanValue()) {
            ((WebPageBinding) host.getBinding()).stateLayout.stateView.setVisibility(View.GONE);
        } else {
            ((WebPageBinding) host.getBinding()).stateLayout.stateView.setVisibility(View.VISIBLE);
        }
    }

    public LoadingVisibilityObserver(WebPageActivity host) {
        this.host = host;
    }
}
