/*
 * Concrete binding for the dialog layout: mapBindings walks the view tree once into a five-slot
 * array, slot 0 for the root LinearLayout and slots 1 to 4 for the views whose ids sViewsWithIds
 * maps there, and the private constructor passes those views up. With no variables or observed
 * fields, setVariable and onFieldChange always return false and executeBindings only clears the
 * dirty flags.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.diandroidwgx.tdpctsbanana.R;

public class AdDialogBindingImpl extends AdDialogBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; e.g. closeButton's view lands in
        // bindings[1] and is cast to ImageView below.
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.rewardText, 2);
        sViewsWithIds.put(R.id.cancelButton, 3);
        sViewsWithIds.put(R.id.adContainer, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before the first
     * invalidateAll, which then keeps just the lowest bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AdDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (CountDownCloseView) bindings[3]
            , (FrameLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
