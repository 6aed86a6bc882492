/*
 * Holds direct references to the five views of the r9a layout, found once by a scan of the
 * inflated tree, and stores the binding on the root under the exy tag key. Nothing is bound from
 * data: setVariable and onFieldChange refuse everything, and the long dirty flag only says whether
 * the rebind requested at construction has run yet.
 */
package app.main.news.hot.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public class R9aBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 1.
     * Example: a new binding gives hasPendingBindings true, and after executeBindings sets 0 it
     * gives false.
     */
    private long dirtyFlags = -1L;
    static {
        viewIdIndex.put(R.id.clickableView, 1);
        viewIdIndex.put(R.id.mediaContainer, 2);
        viewIdIndex.put(R.id.titleView, 3);
        viewIdIndex.put(R.id.ctaView, 4);
        viewIdIndex.put(R.id.imageView, 5);
    }

    @NonNull
    public final View clickableView;
    @NonNull
    public final ViewGroup mediaContainer;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView ctaView;
    @NonNull
    public final ImageView imageView;

    public R9aBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdIndex));
    }

    private R9aBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // Casts fixed slots from the mapped array; if a view under one of these ids has a
        // different type, this throws ClassCastException.
        this.clickableView = (View) bindings[1];
        this.mediaContainer = (ViewGroup) bindings[2];
        this.titleView = (TextView) bindings[3];
        this.ctaView = (TextView) bindings[4];
        this.imageView = (ImageView) bindings[5];
        view.setTag(null);
        view.setTag(R.id.exy, this);
        invalidateAll();
    }

    @NonNull
    public static R9aBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new R9aBinding(null, inflater.inflate(R.layout.r9a, root, attachToRoot));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library after the flag is set, so
        // hasPendingBindings is already true while the rebind waits.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
