/*
 * Concrete binding for q9n. mapBindings gathers the root and eight views with ids into a nine-slot
 * array, indexed by sViewsWithIds. The private constructor casts those slots into the base fields.
 * executeBindings writes nothing to the views, so binding only clears the dirty flag.
 */
package app.modules.feature.body.page.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.status.viewmodel.StatusViewModel;
import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.diandroidwgx.tdpctsbanana.R;

public class BodyBindingImpl extends BodyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so null is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index must match the cast in the private constructor. For example, R.id.radioGroup
        // at 6 becomes radioGroup.
        sViewsWithIds.put(R.id.backView, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.inputA, 3);
        sViewsWithIds.put(R.id.inputB, 4);
        sViewsWithIds.put(R.id.inputC, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.submitView, 7);
        sViewsWithIds.put(R.id.titleView, 8);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public BodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextToolbar) bindings[1]
            , (FrameLayout) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (RadioGroup) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared just above. setRootTag records this binding on the
        // root, so lookups return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings resets it
            // under the same lock.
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
    public void setViewModel(@Nullable StatusViewModel viewModel) {
        // Stores the model only for getViewModel. It sets no dirty bit and requests no rebind, and
        // executeBindings reads nothing from it.
        this.mViewModel = viewModel;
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
