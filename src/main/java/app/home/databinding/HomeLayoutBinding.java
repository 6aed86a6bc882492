/*
 * Binds the home screen's outer layout, which nests the HomeBaseBinding layout through an include,
 * and passes the mapped views to HomeWalletBinding. Mapping fills 8 slots: the root, the scroll
 * view, the included binding and five ID-mapped views. The dirty flags use two bits, 2 for a full
 * invalidation and 1 for a change reported by the included binding. hasPendingBindings,
 * executeBindings, invalidateAll and setLifecycleOwner each also forward to the included binding
 * so both stay in step.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpyr.running.common.widgets.UserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

import net.diandroidwgx.tdpctsbanana.R;

public class HomeLayoutBinding extends HomeWalletBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Include layout: vest_a05_layout_home05
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 holds an include whose binding is stored in slot 2 and inflated from
        // R.layout.c0r. The private constructor casts that slot to HomeBaseBinding.
        includedLayouts.setIncludes(1, new String[]{"vest_a05_layout_home05"}, new int[]{2}, new int[]{R.layout.c0r});
        
        // IDs in root layout that are not in the include
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.c__, 3);
        viewsWithIds.put(R.id.uv3, 4);
        viewsWithIds.put(R.id.foo, 5);
        viewsWithIds.put(R.id.yp9, 6);
        viewsWithIds.put(R.id.tpp, 7);
    }

    public HomeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    // Views are mapped once and then handed to the super constructor
    private HomeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1,
            (AppCompatImageView) bindings[7],
            (AutoInsetView) bindings[3],
            (RelativeLayout) bindings[0],
            (HomeBaseBinding) bindings[2],
            (UserWalletView) bindings[5],
            (NestedScrollView) bindings[1],
            (AppCompatImageView) bindings[6],
            (ConstraintLayout) bindings[4]);
            
            // Link the included binding to this one
            headerLayout.setTag(null);
            if (contentBinding != null) {
                // Registers the included binding as contained in this one, so its rebind requests
                // go through this binding.
                setContainedBinding(contentBinding);
            }
            scrollView.setTag(null);
            root.setTag(R.id.exy, this);
            invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Checked after the lock is released, so pending work in the included layout also counts
        // as pending here.
        if (contentBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
        // This binding's own flags are cleared first, then the included layout's pending bindings
        // run right away instead of waiting for a separate pass.
        contentBinding.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 2 rather than 1, so a full invalidation can be told apart from a child change.
        // The child is invalidated too before one rebind is requested.
        synchronized (this) { dirtyFlags = 2L; }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this one.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return contentBinding_onChange((HomeBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean contentBinding_onChange(HomeBaseBinding object, int fieldId) {
        if (fieldId == 0) {
            // fieldId 0 marks a change to the whole included binding. ORing in bit 1 keeps bit 2,
            // so flags of 2 become 3, and the next executeBindings resets them to 0.
            synchronized (this) { dirtyFlags |= 1L; }
            return true;
        } else return false;
    }
}
