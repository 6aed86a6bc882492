/*
 * Gives typed, final access to six child views of the dialog_view layout, and provides static ways
 * to inflate that layout or bind an existing view to it. The constructor is protected, so only a
 * subclass such as DialogBindingImpl can supply the views. The factories hand the work to
 * DataBindingUtil.
 */
package app.ui.binding.view;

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

public abstract class DialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView ctaText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final TextView titleText;

    protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bodyText
        , TextView ctaText
        , ImageView iconView
        , ImageView imageView
        , FrameLayout mediaContainer
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.ctaText = ctaText;
        this.iconView = iconView;
        this.imageView = imageView;
        this.mediaContainer = mediaContainer;
        this.titleText = titleText;
    }

    /**
     * Inflates dialog_view under root. attachToRoot works as in LayoutInflater.inflate, and a null
     * root gives the view no parent layout params.
     */
    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_view, root, attachToRoot);
    }

    /**
     * Inflates with no parent and no attachment, so the caller adds getRoot() to a container
     * itself.
     */
    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_view, null, false);
    }

    /**
     * Returns the binding already tied to view, or one built from its layout tag.
     */
    public static DialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
