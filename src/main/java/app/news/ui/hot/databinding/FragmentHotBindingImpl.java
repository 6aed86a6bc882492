/*
 * Builds the hot screen binding. mapBindings fills a four-slot array with the root at index 0 and
 * the three id-tagged views at the indices below. The private constructor casts them, clears the
 * root's layout tag, stores itself on the root and marks itself dirty. No variables are declared,
 * so executeBindings only resets the dirty flag.
 */
package app.news.ui.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import net.diandroidwgx.tdpctsbanana.R;

public class FragmentHotBindingImpl extends FragmentHotBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_loading, 1);
        sViewsWithIds.put(R.id.news_hot_empty, 2);
        // The view in slot 3 must be a FrameLayout, or the cast in the constructor throws.
        sViewsWithIds.put(R.id.dxg, 3);
    }

    /**
     * Any non-zero value means a rebind is pending. Starting at all ones keeps it pending until
     * the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (FrameLayout) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later rather than running it here.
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
        // Every variable id is refused, because the layout declares none.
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
