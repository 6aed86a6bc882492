/*
 * Binds a layout whose FrameLayout root holds the views R.id.adContainer and R.id.closeIcon. It
 * extends app.ad.splash.feature.databinding.BigBinding, which has the same simple name, so the
 * superclass must be written fully qualified. mapBindings fills three slots: the root at 0,
 * adContainer at 1 as a FrameLayout, and closeIcon at 2 as an ImageView.
 */
package app.ui.backdrop.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.diandroidwgx.tdpctsbanana.R;

public class BigBinding extends app.ad.splash.feature.databinding.BigBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.closeIcon, 2);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * The value -1 has all 64 bits set, the same starting value the other bindings write as
     * 0xffffffffffffffffL.
     */
    private long mDirtyFlags = -1;

    public BigBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns the comparison while holding the lock, so this read of mDirtyFlags is
            // synchronized with invalidateAll and executeBindings.
            return mDirtyFlags != 0;
        }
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
