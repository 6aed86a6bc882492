/*
 * Declares typed fields for the close icon and money text of the run_mine_withdraw_tips_dialog
 * layout, and a subclass does the view lookup. All factories defer to DataBindingUtil, which
 * creates or finds the concrete binding for the layout.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class RunMineWithdrawTipsDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mineWithdrawCloseIv;

    @NonNull
    public final TextView mineWithdrawMoneyTv;

    protected RunMineWithdrawTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mineWithdrawCloseIv
        , TextView mineWithdrawMoneyTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mineWithdrawCloseIv = mineWithdrawCloseIv;
        this.mineWithdrawMoneyTv = mineWithdrawMoneyTv;
    }

    @NonNull
    public static RunMineWithdrawTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // added to it.
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_withdraw_tips_dialog, root, attachToRoot);
    }

    @NonNull
    public static RunMineWithdrawTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_withdraw_tips_dialog, null, false);
    }

    public static RunMineWithdrawTipsDialogBinding bind(@NonNull View view) {
        // Returns the binding already attached to view when there is one; otherwise it binds view
        // as the root of this layout.
        return DataBindingUtil.bind(view);
    }
}
