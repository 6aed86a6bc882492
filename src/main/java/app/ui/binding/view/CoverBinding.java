/*
 * Abstract binding that stores one View in the final field view. It does not implement
 * setVariable, so concrete subclasses must.
 */
package app.ui.binding.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CoverBinding extends ViewDataBinding {

    @NonNull
    public final View view;

    protected CoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
    }
}
