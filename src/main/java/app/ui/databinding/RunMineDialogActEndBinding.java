/*
 * Typed access to the run_mine_dialog_act_end layout, which holds two TextViews and one plain
 * View. Callers get an instance from a static factory. Each factory delegates to DataBindingUtil,
 * which builds the concrete subclass and runs its constructor, so the three final fields are set
 * once and never reassigned.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class RunMineDialogActEndBinding extends ViewDataBinding {

    @NonNull
    public final TextView actEndBtn;

    @NonNull
    public final TextView actEndGoldTv;

    @NonNull
    public final View closeBtn;

    /**
     * The views arrive already found and cast by the subclass. _localFieldCount is the number of
     * observed fields, and the subclass passes 0.
     */
    protected RunMineDialogActEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actEndBtn
        , TextView actEndGoldTv
        , View closeBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actEndBtn = actEndBtn;
        this.actEndGoldTv = actEndGoldTv;
        this.closeBtn = closeBtn;
    }

    @NonNull
    public static RunMineDialogActEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_dialog_act_end, root, attachToRoot);
    }

    @NonNull
    public static RunMineDialogActEndBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_dialog_act_end, null, false);
    }

    public static RunMineDialogActEndBinding bind(@NonNull View view) {
        // For a view inflated elsewhere, this returns the binding already attached to that view if
        // there is one.
        return DataBindingUtil.bind(view);
    }
}
