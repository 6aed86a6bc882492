/*
 * Concrete binding for layout s04, which declares no variables. The constructor walks the view
 * tree once, collects nine slots and hands them to FontScaleBinding. The dirty flag only tracks
 * whether a rebind is pending. executeBindings clears it without touching any view, because no
 * expressions are bound.
 */
package app.fragment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public class FontScaleBindingImpl extends FontScaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the field order of FontScaleBinding. Slot 0 is the root, which makes
        // the array size 9 that is passed to mapBindings.
        sViewsWithIds.put(R.id.selectArea, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.categoryIcon, 7);
        sViewsWithIds.put(R.id.toggle, 8);
    }

    /**
     * Starts as all ones, so the binding reads as pending until the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FontScaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FontScaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot number given in sViewsWithIds; a view whose type differs
        // from its cast fails here with ClassCastException. After super, the root's layout tag is
        // cleared and the binding is stored as the root tag.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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
            // Any non-zero flag counts as pending, whichever bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change notice never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, because there are no bound expressions.
            mDirtyFlags = 0;
        }
    }
}
