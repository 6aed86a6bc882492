/*
 * Binding for a layout whose only mapped view is its root FrameLayout. mapBindings is given one
 * slot and no id table, and slot 0 is taken as the root.
 */
package app.ui.binding.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import net.diandroidwgx.tdpctsbanana.R;

public class FrameLayoutBinding extends PowerCfgState  {

    /**
     * Starts at -1 so the binding reports pending work until the constructor's invalidateAll sets
     * it to 1.
     */
    public long mDirtyFlags = -1L;

    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
                , (FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // The root's own tag is cleared before the binding is stored under the separate tag id.
        rootLayout.setTag(null);
        root.setTag(R.id.exy, this);
        invalidateAll();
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
