/*
 * Abstract binding that holds one image view under two field names. setVariable always returns
 * false, so no layout variable can be set through it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final AppCompatImageView icon;

    protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        // icon and imageView refer to the same AppCompatImageView object.
        this.icon = imageView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
