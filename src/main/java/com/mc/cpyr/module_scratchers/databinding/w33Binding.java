/*
 * Data binding for the w33 layout that exposes four views by id and binds no data. mapBindings
 * fills five slots: slot 0 is the root, and slots 1 to 4 are the views listed in sViewsWithIds.
 * The constructor casts each of those to its widget type. The dirty flag only records whether the
 * first pass has run.
 */
package com.mc.cpyr.module_scratchers.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.diandroidwgx.tdpctsbanana.R;

public class w33Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and these numbers must match the
        // indices the constructor reads; for example, R.id.scratchImage goes to slot 3 and is read
        // as an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.animationView, 2);
        sViewsWithIds.put(R.id.scratchImage, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
    }

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView scratchImage;

    @NonNull
    public final ImageView closeButton;

    /**
     * All bits are set until invalidateAll in the constructor narrows the flag to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public w33Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private w33Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the layout declares a different widget type for
        // that id.
        this.rootLayout = (FrameLayout) bindings[1];
        this.animationView = (LottieAnimationView) bindings[2];
        this.scratchImage = (ImageView) bindings[3];
        this.closeButton = (ImageView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @NonNull
    public static w33Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.w33, root, attachToRoot);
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
        // There are no expressions to evaluate, so executing only clears the flag, and
        // hasPendingBindings then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
