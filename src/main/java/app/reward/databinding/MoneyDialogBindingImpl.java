/*
 * Builds the money dialog binding from an inflated view tree. mapBindings fills a four-slot array,
 * with the FrameLayout root at index 0 and the three id-tagged views at the indices below. The
 * private constructor passes slots 1 to 3 up, keeps the root as mboundView0, clears its layout tag
 * and stores itself on it. There are no variables, so executeBindings only clears the dirty flag.
 */
package app.reward.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.diandroidwgx.tdpctsbanana.R;

public class MoneyDialogBindingImpl extends MoneyDialogBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_button, 1);
        sViewsWithIds.put(R.id.item_money, 2);
        sViewsWithIds.put(R.id.text_view6, 3);
    }

    /**
     * The root must be a FrameLayout, or the constructor's cast throws ClassCastException.
     */
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts with every bit set; invalidateAll narrows it to one bit and executeBindings clears
     * it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MoneyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MoneyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The layout tag is no longer needed once the binding exists, so it is cleared before
        // setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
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
        // This layout has no variables, so every id is refused.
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
