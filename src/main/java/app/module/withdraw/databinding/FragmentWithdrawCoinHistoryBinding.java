/*
 * Abstract binding for fragment_withdraw_coin_history. It exposes the close button and the list
 * view as final references set once by the subclass. Its static methods reach DataBindingUtil,
 * which uses this module's mapper to build the concrete binding.
 */
package app.module.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class FragmentWithdrawCoinHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable fields this binding watches. The subclass
     * passes 0.
     */
    protected FragmentWithdrawCoinHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentWithdrawCoinHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw_coin_history, root, attachToRoot);
    }

    @NonNull
    public static FragmentWithdrawCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw_coin_history, null, false);
    }

    /**
     * Returns any binding already recorded on the view, or creates one. The view must be a root
     * from this layout, or the mapper's tag check throws.
     */
    public static FragmentWithdrawCoinHistoryBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
