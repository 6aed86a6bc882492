/*
 * Abstract binding for the banner_ad_page layout with four final fields: a close image and three
 * frames for top, middle and bottom ad content. The inflate overloads and bind delegate to
 * DataBindingUtil, and generic inference casts the result to BannerBinding. The no-parent inflate
 * always passes attachToRoot false.
 */
package app.ui.binding.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class BannerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final FrameLayout topAdContainer;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final FrameLayout bottomAdContainer;

    protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeView
        , FrameLayout topAdContainer
        , FrameLayout bannerContainer
        , FrameLayout bottomAdContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.topAdContainer = topAdContainer;
        this.bannerContainer = bannerContainer;
        this.bottomAdContainer = bottomAdContainer;
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root, so root must then be
        // non-null.
        return DataBindingUtil.inflate(inflater, R.layout.banner_ad_page, root, attachToRoot);
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.banner_ad_page, null, false);
    }

    public static BannerBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
