/*
 * Binds the withdraw layout by mapping the root and two id-tagged views into three slots and
 * passing them to the base class. It has no variables or observed fields, so the dirty flag only
 * records that an initial pass is due. executeBindings clears that flag and writes no view.
 */
package app.common.base.feature.wallet.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.diandroidwgx.tdpctsbanana.R;

public class CommonWithdrawBindingImpl extends CommonWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recycler takes slot 1 and withdrawButton slot 2. Slot 0 is the root, which the
        // constructor hands over as rootLayout.
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.withdrawButton, 2);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1, so a pass is
     * pending from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommonWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // rootLayout is the root itself, so this clears the layout tag that mapBindings has
        // already consumed.
        this.rootLayout.setTag(null);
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
