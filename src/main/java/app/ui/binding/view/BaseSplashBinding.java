/*
 * Abstract binding for the d4r layout with an ad container, a close image, and splashView, which
 * is the root view itself. It returns false from setVariable for every id, and its static helpers
 * inflate or bind through DataBindingUtil.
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

public abstract class BaseSplashBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final View splashView;

    public BaseSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , ImageView closeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.closeView = closeView;
        // splashView is the same object as the binding's root, not a child found by id.
        this.splashView = _root;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @NonNull
    public static BaseSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // In this package's mapper, the d4r case constructs SplashBinding. The result here is cast
        // to BaseSplashBinding.
        return DataBindingUtil.inflate(inflater, R.layout.d4r, root, attachToRoot);
    }

    @NonNull
    public static BaseSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.d4r, null, false);
    }

    public static BaseSplashBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
