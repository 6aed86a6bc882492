/*
 * Builds the banner binding from an inflated root. Five id-tagged children take slots 1 to 5 of a
 * six-slot array, are cast to their view types and passed up in id order. The root has no field of
 * its own: its tag is cleared and the binding is attached to it. The view model is stored through
 * setViewModel, and bind passes only clear the dirty flags.
 */
package app.ui.main.feature.databinding.fragment;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.clock.ClockWidget;
import com.airbnb.lottie.LottieAnimationView;

import net.diandroidwgx.tdpctsbanana.R;

public class FragmentBannerImageviewBindingImpl extends FragmentBannerImageviewBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.percentText, 4);
        sViewsWithIds.put(R.id.titleView, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBannerImageviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five children listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentBannerImageviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks bit 0x2 rather than 0x1. Any nonzero value makes hasPendingBindings true until
            // executeBindings resets the flags to 0.
            mDirtyFlags = 0x2L;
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
        // Returns false for every id, including the view model's, so only setViewModel stores it.
        return false;
    }

    @Override
    public void setViewModel(@Nullable ClockWidget viewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, and
        // executeBindings does not read mViewModel.
        this.mViewModel = viewModel;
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
