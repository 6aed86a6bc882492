/*
 * Concrete binding for layout oa_, which declares no variables. The constructor walks the view
 * tree once, places the root and nine views with ids into ten slots, and hands them to OaBinding.
 * The dirty flag only records whether a rebind is pending. executeBindings clears it without
 * touching any view, because no expressions are bound.
 */
package app.game.core.phrase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.CommonToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.diandroidwgx.tdpctsbanana.R;

public class OaBindingImpl extends OaBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root FrameLayout has no entry here; it lands in slot 0 and becomes container. That
        // is why the ids start at 1 and mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.stamp_view, 2);
        sViewsWithIds.put(R.id.remaining_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.second_recycler, 5);
        sViewsWithIds.put(R.id.lives_view, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
        sViewsWithIds.put(R.id.anchor, 8);
        sViewsWithIds.put(R.id.ad_container, 9);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public OaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Null is passed for included layouts, because there are none in this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private OaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (CommonToolbar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (FrameLayout) bindings[9]
            );
        // container is the root, so this clears the layout tag before setRootTag stores the
        // binding on the same view.
        this.container.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the rebind, because no expression needs evaluating.
            mDirtyFlags = 0;
        }
    }
}
