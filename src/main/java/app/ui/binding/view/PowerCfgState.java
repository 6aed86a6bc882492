/*
 * Binding with a single FrameLayout reference, rootLayout, filled by the constructor. It declares
 * no variables, so setVariable returns false for every id.
 */
package app.ui.binding.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PowerCfgState extends ViewDataBinding {

    public final FrameLayout rootLayout;

    public PowerCfgState(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
