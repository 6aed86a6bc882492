/*
 * Binds the button item layout: the constructor maps six views, hands five to ItemBaseBinding and
 * keeps the root. Its only view work is the container's background, a rounded rectangle built in
 * executeBindings on the pass after invalidateAll. No variables are accepted and no field changes
 * are observed, so nothing else sets a dirty bit.
 */
package app.ui.module.main.page.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import net.diandroidwgx.tdpctsbanana.R;

import app.core.text.codec.strings.StringDecoder;
import app.ui.backdrop.BackgroundBinder;
import androidx.databinding.DataBindingComponent;

public class ItemButtonBinding extends ItemBaseBinding {

    /**
     * Slots 2 to 5 are found by id; slot 0, the root, and slot 1, the container, are not listed.
     */
    public static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.osh, 2);
        viewsWithIds.put(R.id.sdr, 3);
        viewsWithIds.put(R.id.dn3, 4);
        viewsWithIds.put(R.id.b_i, 5);
    }

    public ItemButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewsWithIds));
    }

    // The mapped views are collected once and passed on to the super constructor
    private ItemButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots map to the superclass in this order: 4 is the button, 5 the image, 1 the
        // container, and 3 and 2 are the two text views.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[4], (AppCompatImageView) bindings[5]
                , (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.exy, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int position, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means an invalidateAll that arrives during the
            // pass sets the bit again and gets its own pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll, so the background with corner radius 10 and the
        // colour returned by StringDecoder.decode is rebuilt once per invalidation.
        if ((flags & 1) != 0) {
            ConstraintLayout view = this.container;
            DrawableLoader.Builder builder = DrawableLoader.shape(Shape.RECTANGLE);
            builder.cornerRadius(10.0F);
            builder.solidColor(StringDecoder.decode(new byte[]{}, 178));
            BackgroundBinder.applyBackground(view, builder);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
