/*
 * Abstract binding for the big layout that exposes its ad container and close icon. inflate builds
 * the concrete class through inflateInternal with the default binding component, so a component
 * set on DataBindingUtil applies here too.
 */
package app.ad.splash.feature.databinding;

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

public abstract class BigBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView closeIcon;

    /**
     * The views are found by the generated subclass and passed in already cast.
     */
    protected BigBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, ImageView closeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.closeIcon = closeIcon;
    }

    @NonNull
    public static BigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BigBinding>inflateInternal(inflater, R.layout.big, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
