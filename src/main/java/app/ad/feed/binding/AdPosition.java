/*
 * Binds the layout_ad_lottie layout by hand. It exposes a media container, a still image, a Lottie
 * animation, an icon, title and body text and a click target as fields. The DataBinderMapperImpl
 * in this package builds it after checking the root tag, and the constructor resolves all seven
 * views in one mapBindings pass. With no variables, the rebind cycle only clears a dirty bit.
 */
package app.ad.feed.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.diandroidwgx.tdpctsbanana.R;

public class AdPosition extends ViewDataBinding {

    /**
     * Slots 1 to 7 of the bindings array; slot 0 is the root, so mapBindings is given 8.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Every bit is set until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    static {
        viewIdIndex.put(R.id.mediaContainer, 1);
        viewIdIndex.put(R.id.imageView, 2);
        viewIdIndex.put(R.id.lottieView, 3);
        viewIdIndex.put(R.id.iconImage, 4);
        viewIdIndex.put(R.id.titleText, 5);
        viewIdIndex.put(R.id.bodyText, 6);
        viewIdIndex.put(R.id.clickableArea, 7);
    }

    @NonNull
    public final ViewGroup mediaContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final View clickableArea;

    public AdPosition(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdIndex));
    }

    private AdPosition(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // The field is typed ViewGroup but filled through a FrameLayout cast, so the view in the
        // layout must be a FrameLayout.
        this.mediaContainer = (FrameLayout) bindings[1];
        this.imageView = (ImageView) bindings[2];
        this.lottieView = (LottieAnimationView) bindings[3];
        this.iconImage = (ImageView) bindings[4];
        this.titleText = (TextView) bindings[5];
        this.bodyText = (TextView) bindings[6];
        this.clickableArea = (View) bindings[7];
        view.setTag(null);
        // After clearing the layout tag, this stores the binding on the root under the R.id.exy
        // key itself, rather than through setRootTag.
        view.setTag(R.id.exy, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first clears the flags.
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
        // requestRebind schedules executeBindings, which here only resets the flag.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }
}
