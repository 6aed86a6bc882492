/*
 * Abstract binding base that takes a button, two text views, an image and a ConstraintLayout. Of
 * these, only the ConstraintLayout is stored, as rootLayout.
 */
package app.ui.binding.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , TextView subtitleView
        , ImageView imageView
        , TextView titleView
        , ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
