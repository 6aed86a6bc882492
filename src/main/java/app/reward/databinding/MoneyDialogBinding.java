/*
 * Declares the typed view fields of the money dialog layout and static helpers that create its
 * binding. The inflate methods go through DataBindingUtil, which reaches MoneyDialogBindingImpl
 * after the mapper checks the layout tag. bind attaches to a view that was inflated elsewhere.
 */
package app.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class MoneyDialogBinding extends ViewDataBinding {

    @NonNull
    public final View cancelButton;

    @NonNull
    public final TextView itemMoney;

    @NonNull
    public final TextView textView6;

    protected MoneyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View cancelButton
        , TextView itemMoney
        , TextView textView6
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.itemMoney = itemMoney;
        this.textView6 = textView6;
    }

    @NonNull
    public static MoneyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.reward_money_dialog, root, attachToRoot);
    }

    @NonNull
    public static MoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is created detached, and its XML layout parameters are not
        // applied until it is added to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.reward_money_dialog, null, false);
    }

    public static MoneyDialogBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view if there is one. Otherwise the view's
        // tag is resolved through the mapper's getLayoutId to build a new binding.
        return DataBindingUtil.bind(view);
    }
}
