/*
 * Concrete purse_home_content binding that only locates its views: it has no variables, observed
 * fields or binding expressions. Construction walks the view tree once into fourteen slots and
 * hands slots 1 to 13 to the base constructor. The dirty flag is then set, and executeBindings
 * merely clears it.
 */
package common.app.module.purse.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.diandroidwgx.tdpctsbanana.R;

public class PurseHomeContentBindingImpl extends PurseHomeContentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to its slot. Slot 0 is the root, so the view slots run from 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.tip_text, 3);
        sViewsWithIds.put(R.id.login_layout, 4);
        sViewsWithIds.put(R.id.balance_layout, 5);
        sViewsWithIds.put(R.id.balance_text, 6);
        sViewsWithIds.put(R.id.amount_text, 7);
        sViewsWithIds.put(R.id.withdraw_entry, 8);
        sViewsWithIds.put(R.id.daily_reward_button, 9);
        sViewsWithIds.put(R.id.component_container, 10);
        sViewsWithIds.put(R.id.tools_layout, 11);
        sViewsWithIds.put(R.id.tools_recycler, 12);
        sViewsWithIds.put(R.id.shortcuts_recycler, 13);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PurseHomeContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root plus thirteen ids, and null means this layout includes no
        // other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private PurseHomeContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; for example, a layout that declared
        // tools_recycler as a plain ViewGroup would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag bit 0x1 marks everything dirty, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells callers that no variable with that id exists in this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all that runs, so hasPendingBindings turns false after the first
        // pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
