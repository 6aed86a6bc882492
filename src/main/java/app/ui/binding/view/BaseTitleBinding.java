/*
 * Abstract binding base whose constructor accepts three TextScaleTextView views and an image frame
 * but stores none of them. Only the component, the root and the field count are passed to
 * ViewDataBinding.
 */
package app.ui.binding.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class BaseTitleBinding extends ViewDataBinding {

    public BaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextScaleTextView dateView
        , TextScaleTextView sourceView
        , FrameLayout imageFrame
        , TextScaleTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
