/*
 * The abstract binding for the web page layout: it holds the title, close and retry views, the
 * progress bar, the WebView and its container, plus a nested WebErrorBinding. The subclass finds
 * the views and passes them to this constructor.
 */
package core.shared.news.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {

    @NonNull
    public final View closeButton;

    @NonNull
    public final WebErrorBinding errorLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View retryButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final FrameLayout webContainer;

    @NonNull
    public final WebView webView;

    protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount, View closeButton, WebErrorBinding errorLayout, ProgressBar progressBar, View retryButton, TextView titleView, FrameLayout webContainer, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.errorLayout = errorLayout;
        // Registers errorLayout as contained in this binding, so its pending bindings run through
        // this one.
        setContainedBinding(this.errorLayout);
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.titleView = titleView;
        this.webContainer = webContainer;
        this.webView = webView;
    }
}
