/*
 * Binds a four-view layout to TitledImageBaseBinding, whose rootLayout field receives slot 0. The
 * public constructor maps a four-slot array using three IDs. The private one passes all four slots
 * to the base class, clears the root's tag, stores itself on the view and schedules a rebind. No
 * variables are bound, so executeBindings only clears the dirty flag that hasPendingBindings
 * reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.diandroidwgx.tdpctsbanana.R;

/**
 * Automated data binding from Databinding library
 */
public class TitledImageBinding extends TitledImageBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {

        // The three IDs map to slots 1 to 3; slot 0 is kept for the root, which mapBindings fills
        // in itself.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(net.diandroidwgx.tdpctsbanana.R.id.uhl, 1);
        viewIdMap.put(R.id.z4s, 2);
        viewIdMap.put(R.id.a2c, 3);
    }

    public long dirtyFlags;

    public TitledImageBinding(
        @Nullable DataBindingComponent component,
        @NonNull View view
    ) {
        this(component, view, mapBindings(component, view, 4, null, viewIdMap));
    }

    private TitledImageBinding(DataBindingComponent component, View view, Object[] bindings) {

        // Here the root goes to the base class, which owns the rootLayout field whose tag is
        // cleared below.
        super(component, view, 0,
                (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]
        );

        // invalidateAll replaces this with 1 before the constructor returns.
        dirtyFlags = -1;
        rootLayout.setTag(null);

        view.setTag(R.id.exy, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }
            return false;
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
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object target, int flaqs) {
        return false;
    }
}
