/*
 * Builds the news tab binding from an inflated view tree. The public constructor has mapBindings
 * collect the root and four id-tagged views into an array whose indices follow sViewsWithIds. The
 * private constructor then casts each slot, wraps slot 2 in a NewsEmptyBinding and marks the
 * binding dirty. The layout has no variables, so a rebind only clears the dirty flag.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import net.diandroidwgx.tdpctsbanana.R;

public class FragmentNewsTabBindingImpl extends FragmentNewsTabBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot the matching view lands in. Slot 0 is kept for the root.
        sViewsWithIds.put(R.id.news_loading, 1);
        sViewsWithIds.put(R.id.news_empty, 2);
        sViewsWithIds.put(R.id.news_tab_layout, 3);
        sViewsWithIds.put(R.id.news_tab_pager, 4);
    }

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewsTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentNewsTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , new NewsEmptyBinding(bindingComponent, (View) bindings[2])
            , (TabLayout) bindings[3]
            , (ViewPager) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag was cleared just above, and storing this binding on the root lets
        // later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, and executeBindings sets it back to 0.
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
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
