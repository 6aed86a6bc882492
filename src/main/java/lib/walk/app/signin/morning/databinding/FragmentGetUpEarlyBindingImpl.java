/*
 * Concrete binding that fills the get-up-early views from a RecordViewModel. Two LiveData fields,
 * title and time, are observed in local slots 0 and 1. A change to one sets dirty bit 1 or 2, a
 * new view model sets bit 4, and invalidateAll sets bit 8. executeBindings takes and clears the
 * flags under the lock, then refreshes only the views whose bits are set.
 */
package lib.walk.app.signin.morning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.signin.timer.RecordViewModel;
import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.diandroidwgx.tdpctsbanana.R;

public class FragmentGetUpEarlyBindingImpl extends FragmentGetUpEarlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slot numbers in the array mapBindings returns; the 6 passed below is one past
        // the highest slot used, 5.
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    private final View.OnClickListener mSignClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The view model is read at click time, so one set after construction is still used;
            // with none set the click does nothing.
            RecordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getVisibleLiveData().setValue(true);
            }
        }
    };

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGetUpEarlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentGetUpEarlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds titleLiveData and slot 1 holds timeLiveData.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextToolbar) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        this.signButton.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone runs every block in executeBindings, since 0x8 & 0xd and 0x8 & 0xe are
            // both nonzero.
            mDirtyFlags = 0x8L;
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
        // Returns false for every id, so the view model can only be set through setViewModel.
        return false;
    }

    @Override
    public void setViewModel(@Nullable RecordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 refreshes both texts, because 0x4 is in both masks 0xd and 0xe, but leaves the
            // click listener alone.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration; returning true asks
        // the base class to rebind.
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so changes that arrive during the
            // update set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordViewModel viewModel = mViewModel;
        // 0xd covers bits 1, 4 and 8, meaning a title change, a new view model or a full
        // invalidate; a time change (bit 2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<String> titleLiveData = viewModel != null ? viewModel.getTitleLiveData() : null;
            // Re-registering moves the observer from any old LiveData to the current one, or drops
            // it when the value is null.
            updateLiveDataRegistration(0, titleLiveData);
            // With no view model or no value, the text is set to null and shows empty.
            this.titleText.setText(titleLiveData != null ? titleLiveData.getValue() : null);
        }
        // 0xe covers bits 2, 4 and 8, so the time text updates independently of the title.
        if ((dirtyFlags & 0xeL) != 0) {
            MutableLiveData<String> timeLiveData = viewModel != null ? viewModel.getTimeLiveData() : null;
            updateLiveDataRegistration(1, timeLiveData);
            this.timeText.setText(timeLiveData != null ? timeLiveData.getValue() : null);
        }
        // Only invalidateAll sets bit 8, so the listener is attached on the first bind after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.signButton.setOnClickListener(mSignClick);
        }
    }
}
