/*
 * Binds the ad_launch_dialog layout by hand. It finds adContainer, optionalView and clickView by
 * id and exposes them as fields; it has no variables and no observable fields. inflate builds it
 * from a fresh inflation. The dirty-flag methods keep ViewDataBinding's rebind cycle going without
 * changing any view.
 */
package app.ad.common.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public class AdLaunchDialogBinding extends ViewDataBinding {

    /**
     * Maps view ids to slots in the array returned by mapBindings; slot 0 is kept for the root, so
     * the array size is 4.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * -1 has every bit set, so the binding reports pending work until executeBindings first runs.
     */
    private long dirtyFlags = -1L;
    static {
        viewIdIndex.put(R.id.adContainer, 1);
        viewIdIndex.put(R.id.optionalView, 2);
        viewIdIndex.put(R.id.clickView, 3);
    }

    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final View optionalView;
    @NonNull
    public final View clickView;

    public AdLaunchDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndex));
    }

    private AdLaunchDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.adContainer = (FrameLayout) bindings[1];
        this.optionalView = (View) bindings[2];
        this.clickView = (View) bindings[3];
        // Clears the root's layout tag; setRootTag then stores this binding on the root so it can
        // be found from the view.
        view.setTag(null);
        setRootTag(view);
        // Sets a single dirty bit and asks for a rebind; executeBindings only clears that bit.
        invalidateAll();
    }

    @NonNull
    public static AdLaunchDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new AdLaunchDialogBinding(null, inflater.inflate(R.layout.ad_launch_dialog, root, attachToRoot));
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
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id is refused.
        return false;
    }
}
