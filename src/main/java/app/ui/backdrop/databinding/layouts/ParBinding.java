/*
 * Binds a wallet layout to UserWalletBinding, passing goldText as a TextView and walletContainer
 * as a plain View. Unlike the other bindings, it keeps no root field and clears no tag. It only
 * registers itself on the root and schedules a rebind that clears mDirtyFlags.
 */
package app.ui.backdrop.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.common.lib.ui.databinding.UserWalletBinding;
import net.diandroidwgx.tdpctsbanana.R;

public class ParBinding extends UserWalletBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 0 and 1 of the two-slot array that the private constructor reads,
        // and the constructor casts slot 1 to TextView.
        sViewsWithIds.put(R.id.walletContainer, 0);
        sViewsWithIds.put(R.id.goldText, 1);
    }

    private long mDirtyFlags = -1;

    public ParBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ParBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to the superclass in the order TextView then View, the reverse of the slot
        // order.
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[0]);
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
