/*
 * Builds the input panel binding. mapBindings collects the root plus three id-tagged views into a
 * four-slot array. The private constructor casts slot 2 to EditText and the others to View, then
 * registers itself on the root and requests a rebind. With no variables or observed fields, a
 * rebind only clears the dirty flag.
 */
package app.news.ui.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import net.diandroidwgx.tdpctsbanana.R;

public class HotInputBindingImpl extends HotInputBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_input_close, 1);
        // The view in slot 2 must be an EditText, or the constructor's cast throws
        // ClassCastException.
        sViewsWithIds.put(R.id.news_input_edit, 2);
        sViewsWithIds.put(R.id.news_input_save, 3);
    }

    /**
     * Any non-zero value reads as pending in hasPendingBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HotInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HotInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (EditText) bindings[2]
            , (View) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty once, so the first scheduled rebind runs executeBindings and
        // clears the flag.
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
        // With a local field count of 0 no field is observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
