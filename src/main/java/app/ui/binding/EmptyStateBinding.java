/*
 * Binds a layout with a ConstraintLayout root and five views found by ID to the StateBaseBinding
 * fields, and tracks whether a rebind is pending with a single dirty flag. The public constructor
 * maps the views into a six-slot array. The private one passes slots 1 to 5 to the base class,
 * keeps slot 0 as the root, then marks everything dirty and schedules a rebind. executeBindings
 * only clears the flag, since no variables or expressions are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import net.diandroidwgx.tdpctsbanana.R;

/**
 * Automated data binding from Databinding library
 */
public class EmptyStateBinding extends StateBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {

        // Maps each view ID to its slot in the array that mapBindings returns; slot 0 holds the
        // root, so the IDs start at 1.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nmo, 1);
        viewIdMap.put(R.id.emptyIv, 2);
        viewIdMap.put(R.id.emptyContent, 3);
        viewIdMap.put(R.id.emptyBtn, 4);
        viewIdMap.put(R.id.tft, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public EmptyStateBinding(
        @Nullable DataBindingComponent component,
        @NonNull View view
    ) {
        // Six slots cover the root at 0 and the five mapped IDs at 1 to 5.
        this(component, view, mapBindings(component, view, 6, null, viewIdMap));
    }

    private EmptyStateBinding(DataBindingComponent component, View view, Object[] bindings) {

        // Slots are taken in base-constructor order, not numeric order: 4 is actionButton, 3
        // titleText, 5 contentGroup, 2 iconView and 1 progressBar; a view of another type throws
        // ClassCastException here.
        super(component, view, 0,
                (AppCompatButton) bindings[4],
                (AppCompatTextView) bindings[3],
                (Group) bindings[5],
                (AppCompatImageView) bindings[2],
                (ProgressBar) bindings[1]
        );

        // invalidateAll below overwrites this with 1 before the constructor returns.
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view under key R.id.exy so it can be fetched from the
        // view later.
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
