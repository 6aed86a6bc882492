/*
 * Concrete binding for lsw that splits one progress value across two bars. It watches three
 * observable fields of the CashProgressLayout variable: progress, label text and the second bar's
 * maximum. A field change or setView sets a dirty bit and requests a rebind. executeBindings then
 * rereads all three fields, re-registers them and updates the views.
 */
package com.mc.cpyr.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import net.diandroidwgx.tdpctsbanana.R;

public class LswBindingImpl extends LswBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.progressBarEnd, 2);
        sViewsWithIds.put(R.id.progressLabel, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 is progress, 0x2 the label and 0x4 the maximum, set by onFieldChange from
     * registration ids 0 to 2. Bit 0x8 is the view variable and 0x10 is invalidate-all.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the three children with ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields watched, matching registration ids 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (ProgressBar) bindings[1]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // No variable ids are handled here; the view is only set through setView.
        return false;
    }

    @Override
    public void setView(@Nullable CashProgressLayout view) {
        // Stored before bit 0x8 is raised so the rebind reads the new view.
        this.mView = view;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // For example, a change to the label field (id 1) sets bit 0x2. Returning true makes
            // the base class request a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the fields are read, so a change arriving during the update
            // marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        CashProgressLayout view = mView;
        ObservableField<Integer> progress = null;
        ObservableField<String> label = null;
        ObservableField<Integer> maxProgress = null;
        if (view != null) {
            progress = view.getMProgress();
            label = view.getSMAX();
            maxProgress = view.getMMaxProgress();
        }
        // Registering null drops any earlier listener on that id, so swapping the view stops
        // updates from the old fields.
        updateRegistration(0, progress);
        updateRegistration(1, label);
        updateRegistration(2, maxProgress);
        int progressValue = 0;
        // An unset progress field counts as 0.
        if (progress != null && progress.get() != null) {
            progressValue = progress.get();
        }
        if (maxProgress != null && maxProgress.get() != null) {
            // Set before the progress below so the second bar's progress is clamped against the
            // new maximum.
            this.progressBarEnd.setMax(maxProgress.get());
        }
        // The first bar fills up to its own max and the rest spills into the second. For example,
        // max 100 and progress 130 give 100 and 30, while progress 40 gives 40 and 0.
        this.progressBar.setProgress(Math.min(progressValue, this.progressBar.getMax()));
        this.progressBarEnd.setProgress(Math.max(progressValue - this.progressBar.getMax(), 0));
        if (label != null) {
            // label.get() may be null, which TextView shows as empty text.
            this.progressLabel.setText(label.get());
        }
    }
}
