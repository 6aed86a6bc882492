/*
 * Binding for the o06 layout: a LinearLayout root, a Toolbar with the id wdy and a FrameLayout
 * web_container, and no variables. inflate builds the binding directly from the inflated view,
 * without going through DataBindingUtil. The constructor fills the public fields from the mapped
 * array, clears the root's tag, records the binding on the root and requests a rebind. Later
 * binding only clears the dirty flag.
 */
package app.runtime.appcore.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public class O06Binding extends ViewDataBinding {

    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // Toolbar wdy goes to slot 1 and web_container to slot 2, matching the casts in the
        // private constructor.
        viewIdIndex.put(R.id.wdy, 1);
        viewIdIndex.put(R.id.web_container, 2);
    }

    private long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout webContainer;

    public O06Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 is the array length: the root plus two id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndex));
    }

    private O06Binding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.toolbar = (Toolbar) bindings[1];
        this.webContainer = (FrameLayout) bindings[2];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static O06Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, inflate returns the layout's own root, which the constructor
        // needs at index 0, rather than the parent. The parent still supplies the layout params.
        View view = inflater.inflate(R.layout.o06, root, false);
        // Attaches only after inflation and only when a parent exists; a true flag with a null
        // parent leaves the view detached.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new O06Binding(null, view);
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
