/*
 * Concrete binding for the ywv layout. It finds eight child views by id, plus the FrameLayout
 * root, and hands them to the base fields. There are no variables or observed fields, so a rebind
 * only clears the dirty flag and setVariable rejects every id.
 */
package app.binding.conversation;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import net.diandroidwgx.tdpctsbanana.R;

public class PopularityBindingImpl extends PopularityBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id a slot from 1 to 8; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.count_text, 2);
        sViewsWithIds.put(R.id.ratio_text, 3);
        sViewsWithIds.put(R.id.action_image, 4);
        sViewsWithIds.put(R.id.action_button, 5);
        sViewsWithIds.put(R.id.overlay, 6);
        sViewsWithIds.put(R.id.lottie, 7);
        sViewsWithIds.put(R.id.message, 8);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts with every bit set so the binding counts as pending until first executed;
     * invalidateAll then narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopularityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PopularityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken from slots out of slot order: action_button is slot 5 but the first
        // argument, and close_button is slot 1 but the third.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (View) bindings[4]
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (LottieAnimationView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout marker tag once it has served to pick this class; setRootTag then
        // links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag and stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller that no variable with that id exists.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
