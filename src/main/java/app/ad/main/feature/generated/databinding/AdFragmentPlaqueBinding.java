/*
 * Binding for the ad_fragment_plaque layout that holds no views or variables. The constructor ties
 * the binding to the root view, and the dirty flag only records that the single empty binding pass
 * has not yet run.
 */
package app.ad.main.feature.generated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public class AdFragmentPlaqueBinding extends ViewDataBinding {

    private long dirtyFlags = -1L;

    public AdFragmentPlaqueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        view.setTag(null);
        // The root's own tag is cleared and the binding is stored under R.id.exy instead, so it
        // can be read back from the view by that key.
        view.setTag(R.id.exy, this);
        invalidateAll();
    }

    @NonNull
    public static AdFragmentPlaqueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the plain LayoutInflater result rather than DataBindingUtil, so the constructor
        // above always builds this binding.
        return new AdFragmentPlaqueBinding(null, inflater.inflate(R.layout.ad_fragment_plaque, root, attachToRoot));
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
