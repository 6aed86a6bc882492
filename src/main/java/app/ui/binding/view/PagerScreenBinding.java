/*
 * Concrete binding for a tabbed pager screen. It maps four views by id plus the root, passes
 * progress bar, content view, pager and tabs to TabPagerBinding, and keeps the root itself.
 * Construction ends with a tag on the root and a first invalidation. The dirty flag only marks
 * pending rebinds, because the binding declares no variables.
 */
package app.ui.binding.view;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.tz.gg.pipe.view.AutoInsetView;

import net.diandroidwgx.tdpctsbanana.R;

public class PagerScreenBinding extends TabPagerBinding  {

    /**
     * Slots 1 to 4 come from these ids and slot 0 is the root, so mapBindings gets 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zto, 1);
        sViewsWithIds.put(R.id.be_, 2);
        sViewsWithIds.put(R.id.o12, 3);
        sViewsWithIds.put(R.id.d7g, 4);
    }

    public long mDirtyFlags = -1L;

    /**
     * The superclass has no root field, so this class stores the root layout itself.
     */
    public final ConstraintLayout rootLayout;

    public PagerScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PagerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order passed is slot 3 progress bar, 1 content view, 4 pager, 2 tab layout.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[3]
                , (AutoInsetView) bindings[1]
                , (ViewPager2) bindings[4]
                , (TabLayout) bindings[2]
        );
        // Assigned after the superclass constructor returns, so the root is only available from
        // this point on.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.exy, this);
        invalidateAll();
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id; there are no layout variables to set.
        return false;
    }

}
