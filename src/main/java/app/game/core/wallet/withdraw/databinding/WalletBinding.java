/*
 * Abstract binding for layout cpr that exposes a CommonToolbar, a RecyclerView and an empty-state
 * TextView as public final fields. The generated WalletBindingImpl supplies these views from the
 * inflated tree in constructor order. Both inflate overloads and bind go through DataBindingUtil,
 * which picks the concrete class by the root view's tag "layout/cpr_0" through the module mapper.
 */
package app.game.core.wallet.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.CommonToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class WalletBinding extends ViewDataBinding {

    @NonNull
    public final CommonToolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyView;

    /**
     * The view parameters are positional and must match the order the Impl casts them in.
     */
    protected WalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonToolbar toolbar
        , RecyclerView recyclerView
        , TextView emptyView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @NonNull
    public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cpr, root, attachToRoot);
    }

    @NonNull
    public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so root layout params from a parent are
        // not applied and the caller has to attach the root.
        return DataBindingUtil.inflate(inflater, R.layout.cpr, null, false);
    }

    public static WalletBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
