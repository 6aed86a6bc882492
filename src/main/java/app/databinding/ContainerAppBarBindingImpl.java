/*
 * Backs ContainerAppBarBinding with a one-slot view array whose slot 0, the root, is the toolbar.
 * There are no variables or expressions, so setting dirty flags and executing bindings only track
 * whether a rebind is still pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

public class ContainerAppBarBindingImpl extends ContainerAppBarBinding {

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContainerAppBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no include or id tables: only the root view is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ContainerAppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[0]
            );
        // Clears the toolbar's layout tag; setRootTag then stores this binding on that same view.
        this.toolbar.setTag(null);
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
        // No variables exist, so every id is refused.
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
