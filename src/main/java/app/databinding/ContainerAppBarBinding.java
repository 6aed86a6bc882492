/*
 * Declares the typed handle for the container_app_bar layout, whose only exposed view is the
 * toolbar. Static helpers inflate the layout or attach to an already inflated view through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class ContainerAppBarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    protected ContainerAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The toolbar is the layout's root view, so this field and the binding's root are the same
        // view.
        this.toolbar = toolbar;
    }

    @NonNull
    public static ContainerAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.container_app_bar, root, attachToRoot);
    }

    public static ContainerAppBarBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
