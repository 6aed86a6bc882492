/*
 * Concrete ImageTextsBinding that locates its views once, at construction, and has no variables or
 * expressions to evaluate. mapBindings walks the root and fills a two-slot array: slot 0 is the
 * root and slot 1 is the view whose id is listed in sViewsWithIds. The dirty-flag field only
 * tracks whether a rebind is pending, because executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.diandroidwgx.tdpctsbanana.R;

public class ImageTextsBindingImpl extends ImageTextsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps a view id to a slot in the bindings array. Slot 0 is reserved for the root, so
        // listed ids start at 1.
        sViewsWithIds.put(R.id.walletGold, 1);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ImageTextsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ImageTextsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        // mapBindings has already used the root's layout tag, so the tag is cleared before
        // setRootTag attaches this binding to the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to track separately. Only zero
            // versus nonzero matters to hasPendingBindings.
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
        // Synchronized on this, the same monitor used by invalidateAll and hasPendingBindings, so
        // reads and writes of the flag do not interleave across threads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
