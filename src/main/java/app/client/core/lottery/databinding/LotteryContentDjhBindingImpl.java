/*
 * Maps the seven id-tagged views of the lottery content layout into fixed slots and hands them to
 * the base class. It has no variables or observed fields, so its dirty flag only records whether
 * the first binding pass has run. invalidateAll sets one bit, executeBindings clears it, and no
 * view is ever written. The activity binding holds it through its base type and passes
 * invalidation down to it.
 */
package app.client.core.lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

import net.diandroidwgx.tdpctsbanana.R;

public class LotteryContentDjhBindingImpl extends LotteryContentDjhBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no nested includes, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: label 1, arrow 2, help 3,
        // hint 4, residueView 5, recycler 6, frame 7. Slot 0 is the root.
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.arrow, 2);
        sViewsWithIds.put(R.id.help, 3);
        sViewsWithIds.put(R.id.hint, 4);
        sViewsWithIds.put(R.id.residueView, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.frame, 7);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LotteryContentDjhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in all: the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LotteryContentDjhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[6]
            , (ResidueDegreeView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // mapBindings has already read the root's layout tag, which was cleared just above.
        // setRootTag then ties the root to this binding.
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
        // Clearing the flag is the whole pass, because the layout has no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
