/*
 * Abstract binding for the result_dialog layout, with typed fields for two buttons and two text
 * views, plus an inflate helper that goes through DataBindingUtil. Its setVariable rejects every
 * id, so subclasses get a binding with no variables unless they override it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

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
        // button gets the same view as actionButton, so both fields refer to one AppCompatButton,
        // and no separate constructor parameter exists for it.
        this.button = actionButton;
        this.statusView = statusView;
        this.titleView = titleView;
    }

    public static ButtonTextsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.result_dialog, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
