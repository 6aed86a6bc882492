/*
 * Concrete binding for step_reward. The public constructor walks the view tree with mapBindings,
 * collecting the root and twelve views with ids into a 13-slot array whose indexes come from
 * sViewsWithIds. The private constructor then casts each slot into the matching base-class field.
 * No variables are bound, so the dirty flag only records whether the first bind pass has run.
 */
package app.module.main.step.reward.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

import net.diandroidwgx.tdpctsbanana.R;

public class StepRewardBindingImpl extends StepRewardBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot index that must agree with the cast in the private constructor. For
        // example, R.id.progress_bar at 5 becomes progressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.ad_container, 2);
        sViewsWithIds.put(R.id.lottie_active, 3);
        sViewsWithIds.put(R.id.lottie_idle, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.reward_text, 6);
        sViewsWithIds.put(R.id.rule_button, 7);
        sViewsWithIds.put(R.id.slot0, 8);
        sViewsWithIds.put(R.id.slot1, 9);
        sViewsWithIds.put(R.id.slot2, 10);
        sViewsWithIds.put(R.id.slot3, 11);
        sViewsWithIds.put(R.id.slot4, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public StepRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 13: slot 0 for the root, plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private StepRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (FrameLayout) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (LottieAnimationView) bindings[4]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[12]
            );
        // Slot 0 is the layout root, cast to LinearLayout. A different root type in the layout
        // would fail this cast.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag the mapper checked. setRootTag then records this binding on the
        // root, so later lookups reuse it instead of building another.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs under
            // the same lock and resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
