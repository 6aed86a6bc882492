/*
 * Data binding for a layout whose only bound view is a root FrameLayout, with no variables or
 * observed fields. dirtyFlags starts at -1. The constructor's invalidateAll sets it to 1, and
 * executeBindings clears it to 0. hasPendingBindings therefore stays true until the first binding
 * pass.
 */
package app.ui.proxy.widget.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProxyFirstBinding extends ViewDataBinding {

    private long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootLayout;

    public ProxyFirstBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects one view, the root, into slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ProxyFirstBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to the view.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every read and write of dirtyFlags locks this object, which keeps the flag
            // consistent across threads.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
            dirtyFlags = 0;
        }
    }
}
