/*
 * Concrete binding for the result dialog layout. A static table gives each child view id a slot,
 * and the public constructor asks the runtime to walk the inflated tree and fill an eight-slot
 * array. The private constructor then casts those slots into the typed fields. The layout has no
 * variables, so the dirty-flag cycle only moves one flag: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it.
 */
package app.binding.conversation;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.diandroidwgx.tdpctsbanana.R;

public class ResultDialogBindingImpl extends ResultDialogBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view, so the child ids take slots 1 to 7. The 8 passed
        // to mapBindings must stay one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.award_title, 2);
        sViewsWithIds.put(R.id.award_amount_text, 3);
        sViewsWithIds.put(R.id.award_desc_text, 4);
        sViewsWithIds.put(R.id.win_count_text, 5);
        sViewsWithIds.put(R.id.primary_button, 6);
        sViewsWithIds.put(R.id.secondary_button, 7);
    }

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ResultDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ResultDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the slot numbers above. Reordering either the table or these
        // arguments would hand a view to the wrong field or make the cast fail.
        super(bindingComponent, root, 0
            , (ViewGroup) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag now that the views have been mapped.
        this.mboundView0.setTag(null);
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
