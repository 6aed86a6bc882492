/*
 * Binds a layout with a ConstraintLayout root and four views found by ID to the NewsLogger base
 * class. That class takes an AutoInsetView, a second ConstraintLayout, a text view and a
 * UserWalletView, while the root stays in this class as rootLayout. Construction maps a five-slot
 * array, clears the root's tag, stores the binding on the view and marks it dirty. Each rebind
 * only clears that flag, since nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.running.common.widgets.UserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

import net.diandroidwgx.tdpctsbanana.R;

/**
 * Automated data binding from Databinding library
 */
public class WalletBinding extends NewsLogger {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {

        // The four IDs fill slots 1 to 4, in the same order the base constructor takes the views.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.c__, 1);
        viewIdMap.put(R.id.siv, 2);
        viewIdMap.put(R.id.x_c, 3);
        viewIdMap.put(R.id.vi, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public WalletBinding(
            @Nullable DataBindingComponent component,
            @NonNull View view
    ) {
        this(component, view, mapBindings(component, view, 5, null, viewIdMap));
    }

    private WalletBinding(DataBindingComponent component, View view, Object[] bindings) {

        // Slot 2 is a ConstraintLayout separate from rootLayout at slot 0, since each view gets
        // its own slot.
        super(component, view, 0,
                (AutoInsetView) bindings[1],
                (ConstraintLayout) bindings[2],
                (AppCompatTextView) bindings[3],
                (UserWalletView) bindings[4]
        );

        dirtyFlags = -1;
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        view.setTag(R.id.exy, this);
        // invalidateAll sets the flag to 1 and calls requestRebind, which schedules
        // executeBindings instead of running it immediately.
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
        // This binding registers no observable fields, so there is no change to react to and false
        // is returned.
        return false;
    }
}
