/*
 * Abstract wallet-layout binding that exposes a text view and a container view, both non-null.
 */
package app.common.lib.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UserWalletBinding extends ViewDataBinding {

    @NonNull
    public final TextView goldText;

    @NonNull
    public final View walletContainer;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track, and the two
     * views are stored exactly as passed.
     */
    protected UserWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView goldText, View walletContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goldText = goldText;
        this.walletContainer = walletContainer;
    }
}
