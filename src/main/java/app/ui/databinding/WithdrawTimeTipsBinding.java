/*
 * Typed handle on the withdraw_time_tips layout, with three plain views and a FrameLayout
 * container. The static factories inflate or bind that layout through DataBindingUtil and return
 * this abstract type. The fields are final and set only in the constructor, so they point at the
 * same views for the binding's whole life.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class WithdrawTimeTipsBinding extends ViewDataBinding {

    @NonNull
    public final View btnCancel;

    @NonNull
    public final View btnClose;

    @NonNull
    public final View btnWatchAd;

    /**
     * Typed as FrameLayout rather than View, so callers can add child views to it directly.
     */
    @NonNull
    public final FrameLayout flCashoutTipAdLayout;

    protected WithdrawTimeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View btnCancel
        , View btnClose
        , View btnWatchAd
        , FrameLayout flCashoutTipAdLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnWatchAd = btnWatchAd;
        this.flCashoutTipAdLayout = flCashoutTipAdLayout;
    }

    @NonNull
    public static WithdrawTimeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.withdraw_time_tips, root, attachToRoot);
    }

    @NonNull
    public static WithdrawTimeTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.withdraw_time_tips, null, false);
    }

    /**
     * For a view inflated elsewhere, this returns the binding already attached to that view if one
     * exists.
     */
    public static WithdrawTimeTipsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
