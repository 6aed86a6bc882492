/*
 * Binds one home screen layout by mapping its views into a 22-slot array and passing them to
 * HomeBaseBinding. A static table maps each view resource ID to a slot, the public constructor
 * runs the mapping, and the private constructor casts each slot to its view type. The binding
 * declares no variables and observes no fields, so dirtyFlags is its only state. invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero, all under a lock on the binding.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.WalkArcProgressView;

import net.diandroidwgx.tdpctsbanana.R;

public class HomeFullBinding extends HomeBaseBinding {

    /**
     * IDs map to slots 1 through 21. Slot 0 is not in this table, because it holds the root view,
     * which the private constructor casts to RelativeLayout.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, and the invalidateAll call at the end of the constructor then
     * replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.p1p, 1);
        viewsWithIds.put(R.id.yrh, 2);
        viewsWithIds.put(R.id.a2f, 3);
        viewsWithIds.put(R.id.x1i, 4);
        viewsWithIds.put(R.id.x4n, 5);
        viewsWithIds.put(R.id.zhb, 6);
        viewsWithIds.put(R.id.x4e, 7);
        viewsWithIds.put(R.id.ra3, 8);
        viewsWithIds.put(R.id.fvg, 9);
        viewsWithIds.put(R.id.e1q, 10);
        viewsWithIds.put(R.id.eg2, 11);
        viewsWithIds.put(R.id.jgc, 12);
        viewsWithIds.put(R.id.ns1, 13);
        viewsWithIds.put(R.id.occ, 14);
        viewsWithIds.put(R.id.qqg, 15);
        viewsWithIds.put(R.id.pau, 16);
        viewsWithIds.put(R.id.sb8, 17);
        viewsWithIds.put(R.id.lkm, 18);
        viewsWithIds.put(R.id.cva, 19);
        viewsWithIds.put(R.id.vpf, 20);
        viewsWithIds.put(R.id.cft, 21);
    }

    public HomeFullBinding(DataBindingComponent bindingComponent, View root) {
        // The count 22 covers the root at slot 0 plus the 21 ID slots, and null means no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewsWithIds));
    }

    // Views are mapped once and then handed to the super constructor
    private HomeFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow HomeBaseBinding's parameter order, not slot order. For example,
        // R.id.x4e is slot 7, so bindings[7] becomes actionButton, and slot 0 becomes rootLayout.
        // A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0,
            (AppCompatImageView) bindings[10],
            (AppCompatImageView) bindings[12],
            (AppCompatImageView) bindings[14],
            (AppCompatTextView) bindings[15],
            (RecyclerView) bindings[21],
            (AppCompatTextView) bindings[19],
            (FrameLayout) bindings[20],
            (RecyclerView) bindings[18],
            (AppCompatTextView) bindings[16],
            (AppCompatTextView) bindings[11],
            (AppCompatImageView) bindings[3],
            (WalkArcProgressView) bindings[2],
            (AppCompatButton) bindings[7],
            (ConstraintLayout) bindings[1],
            (RelativeLayout) bindings[0],
            (AppCompatTextView) bindings[9],
            (AppCompatTextView) bindings[13],
            (AppCompatTextView) bindings[5],
            (AppCompatTextView) bindings[6],
            (FrameLayout) bindings[17],
            (ConstraintLayout) bindings[8],
            (AppCompatTextView) bindings[4]);
        
        // Clears the root layout's tag now that mapping is done. The next line stores this binding
        // on the root view under R.id.exy so it can be reached from that view.
        rootLayout.setTag(null);
        root.setTag(R.id.exy, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public void executeBindings() {
        // No expressions are evaluated here, so clearing the flags is the whole rebind, after
        // which hasPendingBindings returns false.
        synchronized (this) {  dirtyFlags = 0L; }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {  dirtyFlags = 1L; }
        // Schedules executeBindings to run later rather than calling it directly, so several
        // invalidations before that pass lead to one rebind.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that this binding accepts no variable ID.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
