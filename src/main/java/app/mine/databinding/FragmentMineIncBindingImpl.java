/*
 * Builds the fragment_mine_inc binding from an inflated tree: mapBindings fills a five-slot array,
 * the four id slots are cast into the parent's fields, and the root is tagged with this binding.
 * FragmentMineMainBindingImpl reaches a binding of this type through its mineInc field and
 * forwards invalidation, pending checks and execution to it.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.diandroidwgx.tdpctsbanana.R;

public class FragmentMineIncBindingImpl extends FragmentMineIncBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 4 in the same order as the cast arguments of the private
        // constructor; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine5_money_withdraw_btn, 1);
        sViewsWithIds.put(R.id.mine5_money_finger, 2);
        sViewsWithIds.put(R.id.mine_new_user_finger, 3);
        sViewsWithIds.put(R.id.mine_new_user_lyt, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMineIncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentMineIncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (LinearLayout) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view after its plain tag was cleared, so
        // DataBindingUtil.bind and getBinding find it.
        setRootTag(root);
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
            // Only this binding's own flag counts, since it holds no nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
    }
}
