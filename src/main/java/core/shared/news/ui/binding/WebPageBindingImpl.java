/*
 * Builds the web page binding from an inflated view. mapBindings fills a 9-slot array, with slot 0
 * for the root and slots 1 to 8 for the ids in sViewsWithIds, and the private constructor hands
 * those slots to the base class. The dirty flags track whether a rebind is still pending.
 */
package core.shared.news.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.diandroidwgx.tdpctsbanana.R;

public class WebPageBindingImpl extends WebPageBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array, e.g. R.id.web_error to slot 6,
        // which becomes the root of the WebErrorBinding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_title, 1);
        sViewsWithIds.put(R.id.web_close, 2);
        sViewsWithIds.put(R.id.web_progress, 3);
        sViewsWithIds.put(R.id.web_container, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.web_error, 6);
        sViewsWithIds.put(R.id.web_retry, 7);
        sViewsWithIds.put(R.id.web_open_in_browser, 8);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the first
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WebPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private WebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match sViewsWithIds: 2 is close, 6 and 8 make the error binding, 3
        // is progress, 7 is retry, 1 is the title, 4 is the container and 5 is the WebView.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , new WebErrorBinding(bindingComponent, (View) bindings[6], (View) bindings[8])
            , (ProgressBar) bindings[3]
            , (View) bindings[7]
            , (TextView) bindings[1]
            , (FrameLayout) bindings[4]
            , (WebView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the root's layout tag, which the mapper has already checked, and then stores this
        // binding on the root instead.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough, because this layout has no variables to track one by
            // one.
            mDirtyFlags = 0x1L;
        }
        // Asks for a rebind after the flag is set, so executeBindings will run and clear it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked in the same way as the writers, so the flag can be read safely from another
        // thread.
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
            // There are no expressions to bind, so running the bindings only clears the flag;
            // after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
