/*
 * Concrete binding for a splash layout. It maps a frame and a close image by id, passes them to
 * BaseSplashBinding, and keeps the root ConstraintLayout in its own field. The root is tagged with
 * this binding and invalidated so that a first rebind is requested. The dirty flag only signals
 * that a rebind is pending.
 */
package app.ui.binding.view;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import net.diandroidwgx.tdpctsbanana.R;

public class SplashBinding extends BaseSplashBinding  {

    /**
     * Slot 1 is the frame and slot 2 the close image; slot 0 is the root, so three slots are
     * mapped.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h24, 1);
        sViewsWithIds.put(R.id.close, 2);
    }

    public long mDirtyFlags = -1L;

    /**
     * The superclass takes no root, so the root is kept here.
     */
    public final ConstraintLayout rootLayout;

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
        );
        // Cast from slot 0 of the same bindings array once the superclass constructor has
        // returned.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.exy, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Returns true from construction until executeBindings has run at least once.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the only effect; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0, so hasPendingBindings stays true until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
