/*
 * Builds the fragment_mine_main binding, whose layout includes fragment_mine_inc. mapBindings puts
 * the nested binding in slot 1 and the three text views in slots 2 to 4. Every lifecycle step is
 * forwarded to the nested binding: invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner. As no variables exist, the outer binding's own work is only resetting its
 * flag.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.diandroidwgx.tdpctsbanana.R;

public class FragmentMineMainBindingImpl extends FragmentMineMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 5 to match the binding array. setIncludes(0, ...) says the view in slot 0 contains
        // the include tagged fragment_mine_inc, which is bound with that layout and stored in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"fragment_mine_inc"},
            new int[] {1},
            new int[] {R.layout.fragment_mine_inc});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_gold_tv, 2);
        sViewsWithIds.put(R.id.mine_money_tv, 3);
        sViewsWithIds.put(R.id.mine_withdraw_history_tv, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMineMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMineMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentMineIncBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Cascading here means one invalidateAll on the outer binding also marks the included
        // views for rebinding.
        mineInc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is 0. Example: after both bindings have
        // executed, calling mineInc.invalidateAll alone leaves this flag at 0 but still makes this
        // return true.
        if (mineInc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mineInc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after clearing this binding's flag, so one outer
        // execution settles both.
        executeBindingsOn(mineInc);
    }
}
