/*
 * Binds layout fragment_splash_gate. The constructor collects the three id-bearing views and the
 * ConstraintLayout root from the mapped array, tags the root with this binding and marks it dirty.
 * The layout has no variables, so a rebind only clears the dirty flag.
 */
package app.feature.main.ui.binding.view;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import net.diandroidwgx.tdpctsbanana.R;

public class SplashBindingImpl extends SplashBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the field order: lottieView is 1, authorView is 2 and
        // noteView is 3.
        sViewsWithIds.put(R.id.lottieView, 1);
        sViewsWithIds.put(R.id.authorView, 2);
        sViewsWithIds.put(R.id.noteView, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and the three ids. The layout includes no other layouts, hence
        // the null argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // authorView is the first parameter but lives in slot 2, so bindings[2] comes first and
        // bindings[1] second. Reordering either list breaks the casts.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LottieAnimationView) bindings[1]
            , (TextView) bindings[3]
            );
        // Slot 0 is the root, cast to ConstraintLayout. A different root type in the layout would
        // throw ClassCastException here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit, and it stays set until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
}
