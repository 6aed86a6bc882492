/*
 * Base binding for step_reward_dialog that holds the ad container, close view, countdown confirm
 * view and title as final fields; the generated subclass finds these views and passes them up, and
 * the static inflate and bind methods go through DataBindingUtil, which chooses that subclass from
 * the layout.
 */
package app.main.core.module.step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class RewardDialogBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final View closeView;

    @NonNull
    public final CountDownCloseView confirmView;

    @NonNull
    public final TextView title;

    protected RewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , View closeView
        , CountDownCloseView confirmView
        , TextView title
        ) {
        // _localFieldCount is the number of observable fields the binding watches; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.closeView = closeView;
        this.confirmView = confirmView;
        this.title = title;
    }

    @NonNull
    public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.step_reward_dialog, root, attachToRoot);
    }

    @NonNull
    public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the binding's root comes back detached and
        // without parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.step_reward_dialog, null, false);
    }

    public static RewardDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
