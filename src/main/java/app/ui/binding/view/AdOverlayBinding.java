/*
 * Abstract binding for the ad_overlay layout that exposes an ad container frame and a close image
 * as final fields. The static inflate and bind helpers go through DataBindingUtil, which returns
 * the concrete subclass. The one-argument inflate uses no parent and does not attach the root.
 */
package app.ui.binding.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class AdOverlayBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView closeButton;

    protected AdOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , ImageView closeButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.closeButton = closeButton;
    }

    @NonNull
    public static AdOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent passed with attachToRoot false still lets its layout params apply to the
        // inflated root.
        return DataBindingUtil.inflate(inflater, R.layout.ad_overlay, root, attachToRoot);
    }

    @NonNull
    public static AdOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.ad_overlay, null, false);
    }

    public static AdOverlayBinding bind(@NonNull View view) {
        // The inferred cast to AdOverlayBinding fails with ClassCastException if the view holds
        // another binding type.
        return DataBindingUtil.bind(view);
    }
}
