/*
 * Declares typed fields for four views of fragment_mine_inc and leaves building the views to a
 * subclass. It is also the type of the nested binding that FragmentMineMainBinding holds for its
 * included layout. Every factory defers to DataBindingUtil, which selects the concrete binding for
 * the layout.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class FragmentMineIncBinding extends ViewDataBinding {

    @NonNull
    public final TextView mine5MoneyWithdrawBtn;

    @NonNull
    public final View mine5MoneyFinger;

    @NonNull
    public final View mineNewUserFinger;

    @NonNull
    public final LinearLayout mineNewUserLyt;

    protected FragmentMineIncBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mine5MoneyWithdrawBtn
        , View mine5MoneyFinger
        , View mineNewUserFinger
        , LinearLayout mineNewUserLyt
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mine5MoneyWithdrawBtn = mine5MoneyWithdrawBtn;
        this.mine5MoneyFinger = mine5MoneyFinger;
        this.mineNewUserFinger = mineNewUserFinger;
        this.mineNewUserLyt = mineNewUserLyt;
    }

    @NonNull
    public static FragmentMineIncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_inc, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, so the view has no parent layout parameters
     * and the caller must add it to a container itself.
     */
    @NonNull
    public static FragmentMineIncBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_inc, null, false);
    }

    public static FragmentMineIncBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
