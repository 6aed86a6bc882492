/*
 * Concrete fragment_purse binding with no variables of its own; its only work is to keep the
 * included content binding in step. Construction maps the view tree into three slots, then
 * invalidateAll marks both bindings dirty. executeBindings clears the flags and runs content's
 * bindings, and lifecycle owner changes are passed down as well.
 */
package common.app.module.purse.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.diandroidwgx.tdpctsbanana.R;

public class FragmentPurseBindingImpl extends FragmentPurseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 is the included purse_home_content binding found on the
        // root, and 2 is the header_container view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"purse_home_content"},
            new int[] {1},
            new int[] {R.layout.purse_home_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 2);
    }

    /**
     * Starts as all ones. invalidateAll sets it to its single flag and executeBindings clears it,
     * and any non-zero value counts as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPurseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPurseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PurseHomeContentBinding) bindings[1]
            , (FrameLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // With the root's layout tag cleared and this binding attached to the root,
        // DataBindingUtil.getBinding can find the binding later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(content);
    }
}
