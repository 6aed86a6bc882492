/*
 * Binding base for the native_ad layout that exposes its title, image, media container and
 * call-to-action views as final fields. The inflate overloads go through DataBindingUtil, which
 * builds the concrete binding mapped to that layout id, and bind attaches to a view that was
 * inflated elsewhere.
 */
package app.ad.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class NativeAdBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final TextView ctaView;

    /**
     * The views arrive already found and cast by the subclass; the local field count goes straight
     * to ViewDataBinding.
     */
    protected NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , ImageView adImage
        , FrameLayout mediaContainer
        , TextView ctaView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.adImage = adImage;
        this.mediaContainer = mediaContainer;
        this.ctaView = ctaView;
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.native_ad, root, attachToRoot);
    }

    /**
     * With no parent, the root's layout_ attributes are not resolved, so whoever adds the view
     * supplies its layout params.
     */
    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.native_ad, null, false);
    }

    public static NativeAdBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
