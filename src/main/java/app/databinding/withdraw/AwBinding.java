/*
 * Declares the typed handle for the aw layout, whose only member is content, the binding of an
 * included aw_content layout. Static helpers inflate the layout or attach through DataBindingUtil.
 */
package app.databinding.withdraw;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class AwBinding extends ViewDataBinding {

    @NonNull
    public final AwContentBinding content;

    protected AwBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AwContentBinding content
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Unlike ContainerBinding, this constructor does not register the child; AwBindingImpl
        // calls setContainedBinding itself.
        this.content = content;
    }

    @NonNull
    public static AwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.aw, root, attachToRoot);
    }

    public static AwBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
