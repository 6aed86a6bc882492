/*
 * Copies a ConsoleItem's title and description into two TextViews. setItem stores the item and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2; both request a rebind. executeBindings then
 * takes and clears the bits under the instance lock and rewrites both texts when either bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.console.AbsConsoleFragment;

import net.diandroidwgx.tdpctsbanana.R;

public class ConsoleItemBindingImpl extends ConsoleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are titleText 1, descText 2 and the root LinearLayout 0. The constructor passes
        // slot 2 first because the superclass takes descText before titleText.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.descText, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConsoleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConsoleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.descText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an item bit already set is folded into this
            // full-invalidate bit; executeBindings treats both bits the same.
            mDirtyFlags = 0x2L;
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
    public void setItem(@Nullable AbsConsoleFragment.ConsoleItem item) {
        // The field is written outside the lock; the flag change inside the lock is what marks the
        // item as pending.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AbsConsoleFragment.ConsoleItem item = mItem;
        CharSequence itemTitle = null;
        CharSequence itemDescription = null;
        // Example: after setItem(x) the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so both views
        // get x's text. A null item leaves both values null, which empties the two TextViews.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTitle = item.title;
                itemDescription = item.description;
            }
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.descText, itemDescription);
        }
    }
}
