/*
 * Abstract binding for the spinner_dialog layout that exposes one ImageView and offers static
 * helpers that inflate or bind through DataBindingUtil. The one-argument inflate inflates with no
 * parent and attachToRoot false, so the caller must add the root view to a container or dialog
 * itself.
 */
package app.ui.binding;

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

public abstract class SpinnerDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView spinner;

    protected SpinnerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView spinner
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
    }

    @NonNull
    public static SpinnerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.spinner_dialog, root, attachToRoot);
    }

    @NonNull
    public static SpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.spinner_dialog, null, false);
    }

    public static SpinnerDialogBinding bind(@NonNull View view) {
        // The result is cast to SpinnerDialogBinding, so a view bound to a binding of another type
        // fails with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
