/*
 * Concrete binding for reward_gold_dialog. It passes all seven mapped slots, root included, to
 * RewardGoldDialogBinding, so it needs no private field for the root. Construction maps the views,
 * clears the root's layout tag, registers the binding on the root and schedules one rebind. With
 * no variables, executeBindings does nothing but clear the dirty flag.
 */
package app.ui.backdrop;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.diandroidwgx.tdpctsbanana.R;

public class RewardGoldDialogBindingImpl extends RewardGoldDialogBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 is reserved for the tagged root; closeButton at
        // slot 1 must line up with the ImageView cast in the constructor.
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.goldView, 2);
        sViewsWithIds.put(R.id.rewardText, 3);
        sViewsWithIds.put(R.id.confirmButton, 4);
        sViewsWithIds.put(R.id.actionView, 5);
        sViewsWithIds.put(R.id.adContainer, 6);
    }

    /**
     * All bits are set at first, then narrowed to bit 0 by invalidateAll; any nonzero value means
     * a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RewardGoldDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RewardGoldDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (MySelfGoldView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[6]
            );
        // The superclass has already assigned rootLayout at this point, so the root's tag can be
        // cleared through that field.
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
