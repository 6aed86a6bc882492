/*
 * Gives typed access to the five views of the withdraw_cash layout, including a CashProgressLayout
 * named withdrawProgress, and provides static helpers that inflate or bind it. The helpers call
 * DataBindingUtil with R.layout.withdraw_cash. The mapper then checks for the
 * layout/withdraw_cash_0 root tag and builds a WithdrawCashBindingImpl.
 */
package app.ui.backdrop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class WithdrawCashBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final ImageView dismissView;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final CashProgressLayout withdrawProgress;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the implementation passes 0 because
     * the layout observes no fields.
     */
    protected WithdrawCashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionButton
        , TextView amountText
        , ImageView dismissView
        , TextView tipText
        , CashProgressLayout withdrawProgress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.amountText = amountText;
        this.dismissView = dismissView;
        this.tipText = tipText;
        this.withdrawProgress = withdrawProgress;
    }

    @NonNull
    public static WithdrawCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.withdraw_cash, root, attachToRoot);
    }

    @NonNull
    public static WithdrawCashBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.withdraw_cash, null, false);
    }

    public static WithdrawCashBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, as long as its root still carries the
        // layout/withdraw_cash_0 tag that the mapper checks.
        return DataBindingUtil.bind(view);
    }
}
