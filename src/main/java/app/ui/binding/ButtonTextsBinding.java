package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextsBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final AppCompatButton button;

    public final AppCompatTextView statusView;

    public final AppCompatTextView titleView;

    protected ButtonTextsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton
        , AppCompatTextView statusView
        , AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.button = actionButton;
        this.statusView = statusView;
        this.titleView = titleView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
