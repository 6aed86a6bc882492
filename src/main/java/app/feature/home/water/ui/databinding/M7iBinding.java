/*
 * Typed holder for the three views of the m7i layout, with static entry points that inflate or
 * bind through DataBindingUtil. The protected constructor sets the fields once, and a subclass
 * calls it with the views it found.
 */
package app.feature.home.water.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class M7iBinding extends ViewDataBinding {

    @NonNull
    public final View cancelButton;

    @NonNull
    public final View closeButton;

    @NonNull
    public final View dismissButton;

    protected M7iBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View cancelButton
        , View closeButton
        , View dismissButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.dismissButton = dismissButton;
    }

    @NonNull
    public static M7iBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the concrete binding for R.layout.m7i through the registered
        // mapper; with attachToRoot true, the inflated view is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.m7i, root, attachToRoot);
    }

    public static M7iBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
