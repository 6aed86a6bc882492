/*
 * Concrete binding for a list item layout. It maps four id-matched views plus the root into a
 * five-slot array, passes them to BaseListBinding, tags the root and requests a rebind. Without
 * variables, executeBindings only clears the dirty flag that hasPendingBindings reads.
 */
package app.ui.binding.view;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import net.diandroidwgx.tdpctsbanana.R;

public class ListItemBinding extends BaseListBinding  {

    /**
     * Ids map to slots 1 to 4; slot 0 is the root, hence mapBindings is called with 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ek, 1);
        sViewsWithIds.put(R.id.rbl, 2);
        sViewsWithIds.put(R.id.a85, 3);
        sViewsWithIds.put(R.id.oii, 4);
    }

    public long mDirtyFlags = -1L;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * The superclass receives the slots in the order 4, 3, 1, 2, 0: button, text, image, text,
     * root.
     */
    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        rootLayout.setTag(null);
        root.setTag(R.id.exy, this);
        // Sets the flag to 1 and asks for a rebind, so the first executeBindings pass clears it to
        // 0.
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
            // Holding the lock keeps this write and the read in hasPendingBindings from
            // interleaving.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

}
