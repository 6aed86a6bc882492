/*
 * Gives typed access to the icon, title and body views of the ad_sign_in_item layout. The
 * constructor maps them from the inflated tree into fixed slots, stores the binding on the root
 * under the exy tag key and requests one rebind. Because the layout declares no variables, that
 * rebind only clears the dirty flag read by hasPendingBindings.
 */
package app.main.ui.binding.view.ad;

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

public class AdSignInItemBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    private long dirtyFlags = -1L;
    static {
        // Slots 1 to 3 follow the order in which the private constructor reads them back, so
        // changing a number here means changing the matching cast.
        viewIdIndex.put(R.id.iconView, 1);
        viewIdIndex.put(R.id.titleView, 2);
        viewIdIndex.put(R.id.bodyView, 3);
    }

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView bodyView;

    public AdSignInItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndex));
    }

    private AdSignInItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.iconView = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.bodyView = (TextView) bindings[3];
        view.setTag(null);
        view.setTag(R.id.exy, this);
        invalidateAll();
    }

    @NonNull
    public static AdSignInItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot straight to the inflater and wraps whatever view it
        // returns.
        return new AdSignInItemBinding(null, inflater.inflate(R.layout.ad_sign_in_item, root, attachToRoot));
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so any variable a caller tries to set is refused rather than
        // stored.
        return false;
    }
}
