/*
 * Typed handles for the withdraw layout: its list, its root ConstraintLayout and the withdraw
 * button. All three are set once by the generated subclass.
 */
package app.common.base.feature.wallet.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommonWithdrawBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView withdrawButton;

    /**
     * rootLayout is the layout's root view, which the subclass passes from binding slot 0 rather
     * than from an id lookup.
     */
    protected CommonWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , ConstraintLayout rootLayout
        , TextView withdrawButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.rootLayout = rootLayout;
        this.withdrawButton = withdrawButton;
    }
}
