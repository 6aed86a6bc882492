/*
 * Binds the lottery activity layout: it puts the wallet view and the included content binding into
 * base-class fields, then uses a dirty-bit word to decide whether a rebind is pending.
 * Invalidation and pending checks also reach into the included content binding. executeBindings
 * clears the local bits before running the content's own bindings. Setting the presenter through
 * setupWith marks bit 0x1 and schedules a rebind.
 */
package app.client.core.lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.turntable.presenter.TurntablePresenter;

import com.mc.cpyr.running.common.widgets.UserWalletView;

import net.diandroidwgx.tdpctsbanana.R;

public class LotteryActivityDjhBindingImpl extends LotteryActivityDjhBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at 0, the wallet view at 1 and the included content binding at 2.
        // The include sits under the root, index 0, and is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"lottery_content_djh"},
            new int[] {2},
            new int[] {R.layout.lottery_content_djh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.walletView, 1);
    }

    /**
     * Every bit starts set, so hasPendingBindings is true from construction until the
     * constructor's invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LotteryActivityDjhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LotteryActivityDjhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LotteryContentDjhBinding) bindings[2]
            , (UserWalletView) bindings[1]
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
        // The included binding keeps its own flags, so it has to be invalidated separately or its
        // views would not rebind.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too, even when this binding's own
        // flags are all clear.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setupWith(@Nullable TurntablePresenter vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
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
        // The include's pending bindings run in the same pass. The flags are cleared first, so a
        // change that arrives meanwhile sets fresh bits for the next pass.
        executeBindingsOn(content);
    }
}
