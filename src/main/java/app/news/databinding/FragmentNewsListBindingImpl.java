/*
 * Concrete binding for the news list layout. mapBindings gathers the root and three views with ids
 * into a four-slot array. Slots 1 and 2 are cast into the refresh layout and the list. The view in
 * slot 3 is wrapped in a new NewsEmptyBinding. With no variables, the dirty flag only tracks the
 * first bind pass.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import net.diandroidwgx.tdpctsbanana.R;

public class FragmentNewsListBindingImpl extends FragmentNewsListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These indexes must match the slots the private constructor reads: news_empty at 3
        // becomes the nested empty-state binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_list_refresh, 1);
        sViewsWithIds.put(R.id.news_list_recycler, 2);
        sViewsWithIds.put(R.id.news_empty, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentNewsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (XSwipeRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , new NewsEmptyBinding(bindingComponent, (View) bindings[3])
            );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared just above. setRootTag then records this binding on the
        // root for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings resets it
            // under the same lock.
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
