/*
 * Observer of a Boolean state for the web page screen that switches the error layout's state view:
 * true hides it and false shows it. The view is reached through the host's binding, cast to
 * WebPageBinding.
 */
package app.ui.browser.handlers;

import android.view.View;

import api.base.ui.binding.BaseBindingActivity;

import core.shared.news.ui.binding.WebPageBinding;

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
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(host, StringDecoder.decode(new byte[]{}, 92));
        // A null value throws here rather than at unboxing, so only non-null Booleans reach the
        // visibility switch.
        Intrinsics.checkNotNullExpressionValue(it, app.presenter.common.bytestringdecoder.stringdecryptor.StringDecoder.INSTANCE.decode(new byte[]{}, 44));
        // GONE is used rather than INVISIBLE, so the hidden view takes no space in the layout.
        if (it.booleanValue()) {
            ((WebPageBinding) host.getBinding()).errorLayout.stateView.setVisibility(View.GONE);
        } else {
            ((WebPageBinding) host.getBinding()).errorLayout.stateView.setVisibility(View.VISIBLE);
        }
    }

    public LoadingVisibilityObserver(WebPageActivity host) {
        this.host = host;
    }
}
