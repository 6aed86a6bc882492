/*
 * Concrete binding for the aw_content layout. Its public constructor collects the id-marked views
 * into an array, passes them to AwContentBinding, and marks the root as bound. It declares no
 * variables, so the invalidateAll, hasPendingBindings and executeBindings cycle only tracks
 * whether one rebind pass is still due.
 */
package app.databinding.withdraw;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView;

import net.diandroidwgx.tdpctsbanana.R;

public class AwContentBindingImpl extends AwContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so the ids use slots 1 to 8, matching the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountButton, 1);
        sViewsWithIds.put(R.id.adContainer, 2);
        sViewsWithIds.put(R.id.cashText, 3);
        sViewsWithIds.put(R.id.coinButton, 4);
        sViewsWithIds.put(R.id.coinRecycler, 5);
        sViewsWithIds.put(R.id.goldCountText, 6);
        sViewsWithIds.put(R.id.submitButton, 7);
        sViewsWithIds.put(R.id.withdrawView, 8);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AwContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count: eight id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AwContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (CommonWithdrawView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Storing this binding on the root lets the data binding library find it again from the
        // view; the root's layout tag was cleared just before.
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
        // Returns false for every id, as no variable is declared here to take a value.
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
