/*
 * Abstract binding base that keeps only the ConstraintLayout passed as rootLayout. The content
 * frame and close image arguments are not stored.
 */
package app.ui.binding.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCloseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public BaseCloseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentFrame
        , ImageView closeView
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
