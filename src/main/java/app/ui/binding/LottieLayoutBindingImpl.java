/*
 * Concrete binding for the lottie_layout layout. It collects a LottieAnimationView, a close icon,
 * an action button, three text views, a frame and a countdown close view, and passes them to the
 * LottieLayoutBinding constructor. mapBindings fills a nine-slot array from the root and the eight
 * ids in sViewsWithIds, and the constructor casts each slot to the type the parent expects. There
 * are no variables, so the dirty flag only records a pending rebind until executeBindings clears
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import net.diandroidwgx.tdpctsbanana.R;

public class LottieLayoutBindingImpl extends LottieLayoutBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indices that the constructor casts. For
        // example, close_action maps to slot 6, which is cast to CountDownCloseView.
        sViewsWithIds.put(R.id.lottie_view, 1);
        sViewsWithIds.put(R.id.close_icon, 2);
        sViewsWithIds.put(R.id.action_button, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.frame_container, 5);
        sViewsWithIds.put(R.id.close_action, 6);
        sViewsWithIds.put(R.id.subtitle_text, 7);
        sViewsWithIds.put(R.id.message_text, 8);
    }

    /**
     * All bits are set until invalidateAll narrows the value to one bit in the constructor. Any
     * nonzero value reads as a pending rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LottieLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slot 0 for the root plus eight id slots. A smaller size would leave
        // the higher indices out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LottieLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The root, in
        // slot 0, is passed seventh.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatButton) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (FrameLayout) bindings[5]
            , (CountDownCloseView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Once the root's tag has been cleared above, setRootTag attaches this binding to the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock means later hasPendingBindings calls return false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
