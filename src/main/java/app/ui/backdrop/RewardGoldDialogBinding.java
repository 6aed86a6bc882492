/*
 * Exposes the views of the reward_gold_dialog layout as final fields, including a MySelfGoldView
 * and a FrameLayout, and provides static inflate and bind helpers. Unlike the other bindings here,
 * the root LinearLayout itself is a public field, rootLayout, so callers reach the root through
 * the binding. The helpers delegate to DataBindingUtil with R.layout.reward_gold_dialog.
 */
package app.ui.backdrop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class RewardGoldDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final MySelfGoldView goldView;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Parameter order matches the slot order in RewardGoldDialogBindingImpl, where rootLayout
     * comes from slot 0.
     */
    protected RewardGoldDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , ImageView closeButton
        , MySelfGoldView goldView
        , TextView rewardText
        , TextView confirmButton
        , TextView actionView
        , FrameLayout adContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.goldView = goldView;
        this.rewardText = rewardText;
        this.confirmButton = confirmButton;
        this.actionView = actionView;
        this.adContainer = adContainer;
    }

    @NonNull
    public static RewardGoldDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.reward_gold_dialog, root, attachToRoot);
    }

    @NonNull
    public static RewardGoldDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Works like the three-argument form with no parent and attachToRoot false, so the caller
        // must add the returned root to a container.
        return DataBindingUtil.inflate(inflater, R.layout.reward_gold_dialog, null, false);
    }

    public static RewardGoldDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
