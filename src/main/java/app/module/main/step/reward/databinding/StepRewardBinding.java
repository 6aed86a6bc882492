/*
 * Abstract binding for the step_reward layout. It holds final references to twelve views, which
 * the subclass constructor fills exactly once. Its static methods inflate the layout or attach to
 * an existing view through DataBindingUtil, and the module's mapper then chooses
 * StepRewardBindingImpl as the concrete class.
 */
package app.module.main.step.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class StepRewardBinding extends ViewDataBinding {

    @NonNull
    public final View actionButton;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LottieAnimationView lottieActive;

    @NonNull
    public final LottieAnimationView lottieIdle;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final View ruleButton;

    @NonNull
    public final ConstraintLayout slot0;

    @NonNull
    public final ConstraintLayout slot1;

    @NonNull
    public final ConstraintLayout slot2;

    @NonNull
    public final ConstraintLayout slot3;

    @NonNull
    public final ConstraintLayout slot4;

    /**
     * _localFieldCount is the number of observable fields this binding tracks. It is passed
     * unchanged to ViewDataBinding, and the subclass passes 0.
     */
    protected StepRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionButton
        , FrameLayout adContainer
        , LottieAnimationView lottieActive
        , LottieAnimationView lottieIdle
        , ProgressBar progressBar
        , TextView rewardText
        , View ruleButton
        , ConstraintLayout slot0
        , ConstraintLayout slot1
        , ConstraintLayout slot2
        , ConstraintLayout slot3
        , ConstraintLayout slot4
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.adContainer = adContainer;
        this.lottieActive = lottieActive;
        this.lottieIdle = lottieIdle;
        this.progressBar = progressBar;
        this.rewardText = rewardText;
        this.ruleButton = ruleButton;
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
    }

    @NonNull
    public static StepRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.step_reward, root, attachToRoot);
    }

    @NonNull
    public static StepRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets layout parameters only when it is later added
        // to a container.
        return DataBindingUtil.inflate(inflater, R.layout.step_reward, null, false);
    }

    /**
     * Returns the binding already tied to this view if one exists, and otherwise creates one. The
     * view must be a root inflated from step_reward, or the mapper's tag check fails.
     */
    public static StepRewardBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
