/*
 * Binding base for the button_fragment layout, which exposes no views and no variables. Its only
 * factory inflates that layout through DataBindingUtil, which returns the matching subclass. There
 * is no bind overload for an existing view.
 */
package app.ui.fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class ButtonFragmentBinding extends ViewDataBinding {

    protected ButtonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ButtonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.button_fragment, root, attachToRoot);
    }
}
