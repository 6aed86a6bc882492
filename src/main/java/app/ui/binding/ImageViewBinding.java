/*
 * Binds a one-view layout whose root is the AppCompatImageView held by ImageBinding, using one
 * dirty flag and nothing to bind. The constructor maps a one-slot array without an ID map, clears
 * the image's tag, stores itself on the view and schedules a first rebind, which only clears the
 * flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import net.diandroidwgx.tdpctsbanana.R;

/**
 * Automated data binding from Databinding library
 */
public class ImageViewBinding extends ImageBinding  {

    public long dirtyFlags;

    public ImageViewBinding( @Nullable DataBindingComponent component, @NonNull View view) {

        // Slot 0 is the root view itself, so the root must be an AppCompatImageView or this cast
        // throws.
        super(component, view,
                0,
                (AppCompatImageView) mapBindings(component, view, 1, null, null)[0]
        );

        dirtyFlags = -1;
        this.imageView.setTag(null);

        view.setTag(R.id.exy, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object target, int flaqs) {
        return false;
    }
}
