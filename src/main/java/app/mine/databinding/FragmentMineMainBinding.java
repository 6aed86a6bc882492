/*
 * Declares typed fields for the gold, money and withdraw-history text views of fragment_mine_main,
 * plus the nested binding of the included fragment_mine_inc layout. The constructor links that
 * nested binding to this one, so the subclass can invalidate and rebind the two together.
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

public abstract class FragmentMineMainBinding extends ViewDataBinding {

    @NonNull
    public final FragmentMineIncBinding mineInc;

    @NonNull
    public final TextView mineGoldTv;

    @NonNull
    public final TextView mineMoneyTv;

    @NonNull
    public final TextView mineWithdrawHistoryTv;

    protected FragmentMineMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentMineIncBinding mineInc
        , TextView mineGoldTv
        , TextView mineMoneyTv
        , TextView mineWithdrawHistoryTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mineInc = mineInc;
        this.mineGoldTv = mineGoldTv;
        this.mineMoneyTv = mineMoneyTv;
        this.mineWithdrawHistoryTv = mineWithdrawHistoryTv;
        // Registers this binding as the container of mineInc, so a rebind that mineInc requests is
        // passed up to this binding rather than handled as a standalone root.
        setContainedBinding(this.mineInc);
    }

    @NonNull
    public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_main, root, attachToRoot);
    }

    @NonNull
    public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_main, null, false);
    }

    public static FragmentMineMainBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
