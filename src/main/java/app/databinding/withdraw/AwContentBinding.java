/*
 * Holds typed, non-null references to the eight views of the aw_content layout, so callers reach
 * them without looking each one up. A subclass finds the views in the inflated tree and passes
 * them to the protected constructor, which stores each one once. The fields are final, so these
 * references never change after construction.
 */
package app.databinding.withdraw;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView;

public abstract class AwContentBinding extends ViewDataBinding {

    @NonNull
    public final View accountButton;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView cashText;

    @NonNull
    public final View coinButton;

    @NonNull
    public final RecyclerView coinRecycler;

    @NonNull
    public final TextView goldCountText;

    @NonNull
    public final View submitButton;

    @NonNull
    public final CommonWithdrawView withdrawView;

    /**
     * The first three arguments go straight to ViewDataBinding. The view arguments must arrive in
     * the same order as the fields, because each one is assigned by position below.
     */
    protected AwContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View accountButton
        , FrameLayout adContainer
        , TextView cashText
        , View coinButton
        , RecyclerView coinRecycler
        , TextView goldCountText
        , View submitButton
        , CommonWithdrawView withdrawView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountButton = accountButton;
        this.adContainer = adContainer;
        this.cashText = cashText;
        this.coinButton = coinButton;
        this.coinRecycler = coinRecycler;
        this.goldCountText = goldCountText;
        this.submitButton = submitButton;
        this.withdrawView = withdrawView;
    }
}
