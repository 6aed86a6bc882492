/*
 * Abstract data-binding base for a card layout. Of the seven views the constructor receives, only
 * the root ConstraintLayout is kept in a field.
 */
package app.ui.binding.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public BaseCardBinding(Object _bindingComponent, View _root,int _localFieldCount
        , TextView titleView
        , Button actionButton
        , TextView subtitleView
        , ImageView imageView
        , LinearLayoutCompat contentLayout
        , ConstraintLayout rootLayout
        , TextView descriptionView
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
    }

    /**
     * Declares no layout variables: every variable id is reported as not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
