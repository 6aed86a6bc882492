package app.ui.backdrop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

/**
 * Gives typed access to five views of the banner_view layout as final fields: body, cta and title
 * texts, an image, and a media container. The inflate overloads inflate that layout through
 * DataBindingUtil, with or without a parent, and bind wraps a view already inflated from it. The
 * constructor passes the component and root to ViewDataBinding and stores the views as given, so
 * they stay fixed for the binding's life.
 */
public abstract class BannerBinding extends ViewDataBinding {

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView cta;

    @NonNull
    public final ImageView image;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final TextView title;

    protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView body
        , TextView cta
        , ImageView image
        , FrameLayout mediaContainer
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.cta = cta;
        this.image = image;
        this.mediaContainer = mediaContainer;
        this.title = title;
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.banner_view, root, attachToRoot);
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must place the root view
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.banner_view, null, false);
    }

    public static BannerBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
