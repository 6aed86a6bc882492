/*
 * Abstract holder shared by state layouts. It keeps five views as public final fields set once by
 * the constructor: a button, a title text, a Group, an icon and a progress bar. setVariable always
 * returns false here, so no layout variable is accepted unless a subclass overrides it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Automated data binding from Databinding library
 */
public abstract class StateBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView titleText;
    
    /**
     * A ConstraintLayout Group, which applies a visibility change to all of the views it
     * references at once.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ProgressBar progressBar;

    public StateBaseBinding(
            Object _bindingComponent,
            View _root, 
            int _localFieldCount,
            AppCompatButton actionButton, 
            AppCompatTextView titleText,
            Group contentGroup,
            AppCompatImageView iconView,
            ProgressBar progressBar
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.actionButton = actionButton;
        this.titleText = titleText;
        this.contentGroup = contentGroup;
        this.iconView = iconView;
        this.progressBar = progressBar;
    }

    /**
     * Returning false tells callers such as DataBindingUtil that variableId is not a variable of
     * this layout, so the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
