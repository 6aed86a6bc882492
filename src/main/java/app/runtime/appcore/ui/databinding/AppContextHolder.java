/*
 * Binding for a LinearLayout root holding two FrameLayouts with the ids jvk and app; it has no
 * variables. The constructor maps all three views into an array, copies them into public fields,
 * clears the root's layout tag and records the binding on the root. The dirty flag is set at the
 * start, reset by executeBindings and set again by invalidateAll.
 */
package app.runtime.appcore.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public class AppContextHolder extends ViewDataBinding {

    /**
     * Maps the view ids to slots 1 and 2 of the bindings array; slot 0 is always the root.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.jvk, 1);
        viewIdIndex.put(R.id.app, 2);
    }

    private long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout jvk;

    @NonNull
    public final FrameLayout app;

    public AppContextHolder(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 is the array length: the root plus the two id-mapped frames.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndex));
    }

    private AppContextHolder(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.jvk = (FrameLayout) bindings[1];
        this.app = (FrameLayout) bindings[2];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
