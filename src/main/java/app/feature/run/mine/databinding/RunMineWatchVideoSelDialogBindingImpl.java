/*
 * Binds layout run_mine_watch_video_sel_dialog. The constructor pulls eight id-bearing views and
 * the LinearLayout root from the mapped array, hands the views to the parent class, registers on
 * the root and marks itself dirty. With no variables or observed fields, later rebinds only clear
 * the dirty flag.
 */
package app.feature.run.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import net.diandroidwgx.tdpctsbanana.R;

public class RunMineWatchVideoSelDialogBindingImpl extends RunMineWatchVideoSelDialogBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 follow the parent constructor's parameter order. For example,
        // tv_video_icon_three takes slot 3 and is passed third among the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.tv_video_icon_one, 2);
        sViewsWithIds.put(R.id.tv_video_icon_three, 3);
        sViewsWithIds.put(R.id.tv_video_icon_two, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.view3, 7);
        sViewsWithIds.put(R.id.watch_button, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All ones until invalidateAll sets 0x1, and executeBindings sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RunMineWatchVideoSelDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RunMineWatchVideoSelDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CountDownCloseView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        // bindings[0] is the root and must be a LinearLayout, or the cast throws.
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
        // This layout has no variable ids, so every attempt to set one reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent with
        // the last write.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
