/*
 * Abstract binding base that stores only rootLayout from its constructor arguments. The image view
 * and the two text views are accepted but not kept, and setVariable rejects every id.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitledImageBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    protected TitledImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , ConstraintLayout rootLayout
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
