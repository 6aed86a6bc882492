/*
 * Data-binding class for a layout with a LinearLayout root and a Toolbar. It has no bound
 * variables, so executing bindings only clears the dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public class ToolbarLayoutBinding extends BpoBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        // Maps the view id to slot 1 of the bindings array, which the constructor casts to
        // Toolbar; slot 0 holds the root.
        viewIdIndex.put(R.id.wdy, 1);
    }

    public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects 2 views from the inflated hierarchy into an array ordered by the
        // indices in viewIdIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdIndex));
    }

    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent,view,0
                , (LinearLayout) bindings[0]
                , (Toolbar) bindings[1]
        );
        rootLayout.setTag(null);
        view.setTag(R.id.exy, this);
        // Marks everything dirty so the first rebind request runs executeBindings.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
