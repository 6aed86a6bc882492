/*
 * An abstract holder for image_ad with an ad image and a media container, both fixed at
 * construction. inflate and bind go through DataBindingUtil, which the mapper in app.ad.binding
 * resolves to ImageAdBindingImpl once the "layout/image_ad_0" tag matches.
 */
package app.ad.feed.databinding;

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

public abstract class ImageAdBinding extends ViewDataBinding {

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final FrameLayout mediaContainer;

    /**
     * The two views come in already resolved from the subclass's bindings array.
     */
    protected ImageAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView adImage
        , FrameLayout mediaContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImage = adImage;
        this.mediaContainer = mediaContainer;
    }

    @NonNull
    public static ImageAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.image_ad, root, attachToRoot);
    }

    @NonNull
    public static ImageAdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root's layout params from the XML are not applied
        // against any parent.
        return DataBindingUtil.inflate(inflater, R.layout.image_ad, null, false);
    }

    public static ImageAdBinding bind(@NonNull View view) {
        // Binds a view that is already inflated.
        return DataBindingUtil.bind(view);
    }
}
