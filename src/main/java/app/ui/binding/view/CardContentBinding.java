/*
 * Concrete binding for the card layout. It maps the inflated view tree into an array by id, passes
 * the views to BaseCardBinding, tags the root view with itself and marks itself dirty. There are
 * no variables or observed fields, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package app.ui.binding.view;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import net.diandroidwgx.tdpctsbanana.R;

public class CardContentBinding extends BaseCardBinding  {

    /**
     * Assigns view ids to slots 1 to 6 of the bindings array. Slot 0 is the root layout, which is
     * why mapBindings is asked for 7 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wi9, 1);
        sViewsWithIds.put(R.id.gay, 2);
        sViewsWithIds.put(R.id.tot, 3);
        sViewsWithIds.put(R.id.ijt, 4);
        sViewsWithIds.put(R.id.vht, 5);
        sViewsWithIds.put(R.id.aej, 6);
    }

    /**
     * Starts at -1 (all bits set), so the binding counts as pending until invalidateAll narrows
     * the flag to bit 0.
     */
    public long mDirtyFlags = -1L;

    public CardContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * The array order differs from the superclass parameter order. For example, slot 6 becomes the
     * action button and slot 0 the root layout.
     */
    private CardContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Button) bindings[6]
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
                , (LinearLayoutCompat) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        rootLayout.setTag(null);
        // Stores this binding on the root view under a fixed tag id, so the binding can be found
        // again from the view.
        root.setTag(R.id.exy, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag, including the initial -1, means a rebind is still owed.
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
        // The rebind is requested outside the lock; only the flag write is synchronized.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
