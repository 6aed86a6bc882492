/*
 * Binding for the ad_card_renderer layout, exposing an image, an icon, a title and a click view,
 * with no variables. The constructor maps the views into an array, copies slots 1 to 4 into
 * fields, clears the root's layout tag and stores this binding on the root under R.id.exy instead
 * of calling setRootTag. Binding itself only clears the dirty flag that invalidateAll sets.
 */
package app.sdk.binding.layout;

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

public class AdCardRendererBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    private long dirtyFlags = -1L;
    static {
        // Ids map to slots 1 to 4, matching the casts in the private constructor; slot 0 holds the
        // root.
        viewIdIndex.put(R.id.imageView, 1);
        viewIdIndex.put(R.id.iconView, 2);
        viewIdIndex.put(R.id.titleText, 3);
        viewIdIndex.put(R.id.clickView, 4);
    }

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View clickView;

    public AdCardRendererBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 is the array length: the root in slot 0, which is never read here, plus the four
        // id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndex));
    }

    private AdCardRendererBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.imageView = (ImageView) bindings[1];
        this.iconView = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.clickView = (View) bindings[4];
        view.setTag(null);
        // Lets the binding be retrieved later with view.getTag(R.id.exy).
        view.setTag(R.id.exy, this);
        invalidateAll();
    }

    @NonNull
    public static AdCardRendererBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new AdCardRendererBinding(null, inflater.inflate(R.layout.ad_card_renderer, root, attachToRoot));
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
        return false;
    }
}
