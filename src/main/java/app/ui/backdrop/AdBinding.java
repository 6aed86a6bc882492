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
 * Gives typed access to five views of the ad_dialog layout as final fields: a frame container, two
 * image views and two text views. The static inflate methods inflate that layout through
 * DataBindingUtil and return the result typed as AdBinding, and bind wraps a view already inflated
 * from it. The constructor hands the component, root and field count to ViewDataBinding, then
 * stores the views it is given, so the views are fixed for the life of the binding. A subclass
 * must look these views up and pass them in.
 */
public abstract class AdBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final TextView skipButton;

    protected AdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , ImageView closeButton
        , ImageView closeView
        , TextView countdownText
        , TextView skipButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.closeButton = closeButton;
        this.closeView = closeView;
        this.countdownText = countdownText;
        this.skipButton = skipButton;
    }

    @NonNull
    public static AdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When root is null,
        // nothing is attached and no parent layout parameters apply.
        return DataBindingUtil.inflate(inflater, R.layout.ad_dialog, root, attachToRoot);
    }

    @NonNull
    public static AdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller has to add the root view to
        // a hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.ad_dialog, null, false);
    }

    public static AdBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
