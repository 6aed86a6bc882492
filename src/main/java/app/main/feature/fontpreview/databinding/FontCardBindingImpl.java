/*
 * Concrete binding for the rss layout: the public constructor has mapBindings collect the root and
 * six views with ids into a seven-slot array, the private one hands slots 1 to 6 to the base class
 * and clears the root's tag, and the dirty flag marks whether a rebind is due, though with no
 * variables executeBindings only resets it.
 */
package app.main.feature.fontpreview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public class FontCardBindingImpl extends FontCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means the layout includes no other binding layouts.
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor; slot 0 is kept for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.descriptionText, 1);
        sViewsWithIds.put(R.id.ownerText, 2);
        sViewsWithIds.put(R.id.tagImage1, 3);
        sViewsWithIds.put(R.id.tagImage2, 4);
        sViewsWithIds.put(R.id.tagImage3, 5);
        sViewsWithIds.put(R.id.tagsLayout, 6);
    }

    /**
     * Starts fully set, so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FontCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FontCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind is requested.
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
        // The layout has no variables, so every variable id is refused.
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
