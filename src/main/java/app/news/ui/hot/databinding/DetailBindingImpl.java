/*
 * Builds the detail binding from an inflated tree. mapBindings fills a six-slot array, with the
 * root at index 0 and the five id-tagged views at the indices in sViewsWithIds. The private
 * constructor casts each slot, wraps slot 2 in a NewsEmptyBinding and requests a rebind. The
 * layout has no variables, so a rebind only clears the dirty flag.
 */
package app.news.ui.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.news.databinding.NewsEmptyBinding;
import net.diandroidwgx.tdpctsbanana.R;

public class DetailBindingImpl extends DetailBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot the matching view gets in the mapped array. For example, the back
        // view lands in slot 1 and is passed up as backButton.
        sViewsWithIds.put(R.id.news_hot_back, 1);
        sViewsWithIds.put(R.id.news_empty, 2);
        sViewsWithIds.put(R.id.news_list_recycler, 3);
        sViewsWithIds.put(R.id.news_list_refresh, 4);
        sViewsWithIds.put(R.id.news_hot_title, 5);
    }

    /**
     * All bits are set at construction, then invalidateAll narrows this to one bit. Zero means
     * nothing is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: one for the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , new NewsEmptyBinding(bindingComponent, (View) bindings[2])
            , (RecyclerView) bindings[3]
            , (XSwipeRefreshLayout) bindings[4]
            , (TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, whose layout tag was just cleared, so lookups on that
        // view return this binding.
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
        // No variables are declared, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and nothing here ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A rebind only resets the flag, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
