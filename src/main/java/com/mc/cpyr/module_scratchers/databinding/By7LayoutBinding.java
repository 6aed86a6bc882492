/*
 * Data binding for the by7 layout, whose only bound part is an included w33 layout exposed as
 * content. The constructor maps the inflated views into two slots, links content in as a contained
 * binding and marks everything dirty. After that, the invalidate, pending-check and execute calls
 * all pass through to content, so the outer binding and content always rebind together.
 */
package com.mc.cpyr.module_scratchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.diandroidwgx.tdpctsbanana.R;

public class By7LayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Slot 0, the root, holds the include tagged "w33", which goes into slot 1 and is inflated
        // from R.layout.w33.
        sIncludes.setIncludes(0,
            new String[] {"w33"},
            new int[] {1},
            new int[] {R.layout.w33});
    }

    @NonNull
    public final w33Binding content;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the single bit 0x1,
     * and executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public By7LayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private By7LayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.content = (w33Binding) bindings[1];
        setContainedBinding(this.content);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static By7LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.by7, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Content is invalidated too, so hasPendingBindings stays true until both bindings have
        // executed.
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
        // Even when this binding is clean, there is still pending work if the included content has
        // any left.
        return content.hasPendingBindings();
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
        // Runs content's pending bindings in the same pass, because this layout has no expressions
        // of its own.
        executeBindingsOn(content);
    }
}
