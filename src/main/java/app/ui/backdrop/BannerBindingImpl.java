/*
 * Binds the banner_view layout to the five child views exposed by BannerBinding, with a
 * LinearLayout as its root. The public constructor lets mapBindings walk the view tree into a
 * six-slot array: slot 0 holds the root and slots 1 to 5 follow sViewsWithIds. The private
 * constructor then hands those slots to the superclass. The layout declares no variables or
 * observed fields, so the dirty flag is set when the binding is created and cleared when
 * executeBindings runs.
 */
package app.ui.backdrop;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.diandroidwgx.tdpctsbanana.R;

public class BannerBindingImpl extends BannerBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. The numbers must match the casts in
        // the private constructor; for example, slot 3 is cast to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body, 1);
        sViewsWithIds.put(R.id.cta, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.media_container, 4);
        sViewsWithIds.put(R.id.title, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit is set at first, so the binding counts as pending. The constructor's invalidateAll
     * narrows this to bit 0, and the scheduled rebind clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
