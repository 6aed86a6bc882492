/*
 * Binds rr7 and keeps timeText showing the view model's elapsed-time LiveData. Three dirty bits
 * track the work: 0x1 when that LiveData changes, 0x2 when a new view model is set, and 0x4 for a
 * full invalidation. executeBindings takes and clears the bits under the lock, re-registers the
 * observer, and copies the current string into timeText.
 */
package app.common.core.feature.sleep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.timer.viewmodel.TimerViewModel;
import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.diandroidwgx.tdpctsbanana.R;

public class FragmentSleepBindingImpl extends FragmentSleepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.container, 2);
        // timeText, slot 3, is missing from this map because it carries a binding expression and
        // is found through its own tag.
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSleepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSleepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, index 0, which executeBindings uses
        // for elapsedText.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[1]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextToolbar) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Clears timeText's binding tag once mapBindings has located it.
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public void setViewModel(@Nullable TimerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the elapsedText LiveData registered in executeBindings. A change there sets
        // bit 0x1 and returns true, so the base class requests a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimerViewModel viewModel = mViewModel;
        String elapsed = null;
        // The mask 0x7 covers all three bits, so any of them recomputes the text. After
        // setViewModel only 0x2 is set, and 0x2 & 0x7 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> elapsedText = viewModel != null ? viewModel.getElapsedText() : null;
            // Registering on every pass moves the observer to the current model's LiveData.
            // Passing null when there is no model drops the previous registration.
            updateLiveDataRegistration(0, elapsedText);
            if (elapsedText != null) {
                elapsed = elapsedText.getValue();
            }
            // With no model, or no value posted yet, elapsed stays null and setText receives null.
            this.timeText.setText(elapsed);
        }
    }
}
