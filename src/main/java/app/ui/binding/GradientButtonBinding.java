/*
 * Binds a layout with a ConstraintLayout root and a button to ButtonTextsBinding, and paints the
 * button with a rounded left-to-right gradient whenever bindings run after an invalidation. The
 * constructors map the views into a four-slot array, pass the button and two text views to the
 * base class, mark everything dirty and schedule a rebind. executeBindings copies and clears the
 * dirty flags under the lock, then builds the background only when bit 1 was set. As a result, the
 * gradient is reapplied after each invalidateAll and skipped otherwise.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import com.qq.e.R;

import app.presenter.common.decoder.StringDecoder;
import app.ui.backdrop.BackgroundBinder;

/**
 * Automated data binding from Databinding library
 */
public class GradientButtonBinding extends ButtonTextsBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {

        // Only slots 2 and 3 are mapped by ID, using IDs from two different resource classes; slot
        // 1, the button, has no entry here, so mapBindings locates it from its tag, which the
        // constructor later clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(net.diandroidwgx.tdpctsbanana.R.id.keq, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public GradientButtonBinding(
            @Nullable DataBindingComponent component,
            @NonNull View view
    ) {
        this(component, view, mapBindings(component, view, 4, null, viewIdMap));
    }

    private GradientButtonBinding(DataBindingComponent component, View view, Object[] bindings) {

        // Argument order follows the base constructor, not the slot numbers: slot 1 is the button,
        // slot 3 the first text view and slot 2 the second.
        super(component, view, 0,
                (AppCompatButton) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]
        );

        dirtyFlags = -1;
        // Clears the tag that mapBindings used to find the button, since the button has no ID
        // entry.
        this.actionButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        view.setTag(net.diandroidwgx.tdpctsbanana.R.id.exy, this);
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

        long lastFlags;

        synchronized (this) {

            // Reading and resetting the flags in one locked step means an invalidateAll that races
            // with this call is either seen now or leaves the flag set for the next pass.
            lastFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Bit 1 is the only flag invalidateAll sets; with no bound variables there are no other
        // bits to test.
        if ((lastFlags & 1) != 0) {

            AppCompatButton button = this.actionButton;
            Shape shapeType = Shape.RECTANGLE;

            DrawableLoader.Builder builder = DrawableLoader.builder(shapeType);
            //Apply gradient colors from left to right
            builder.gradient(
                    DrawableLoader.GradientAngle.LEFT_RIGHT,
                    StringDecoder.decode(new byte[] {}, 227),
                    StringDecoder.decode(new byte[] {}, 197),
                    StringDecoder.decode(new byte[] {}, 5)
            );

            // The radius and gradient are both set on the builder before BackgroundBinder applies
            // the result to the button.
            builder.cornerRadius(17.0F);
            BackgroundBinder.applyBackground(button, builder);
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
