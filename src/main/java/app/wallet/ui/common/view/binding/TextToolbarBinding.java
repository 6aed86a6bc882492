/*
 * Abstract binding for the eoz toolbar layout, exposing the back button, container, subtitle and
 * title views. Subclasses supply the views through the constructor, and inflate and bind go
 * through DataBindingUtil, which returns the concrete implementation typed as this class.
 */
package app.wallet.ui.common.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class TextToolbarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView backButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Callers must pass the views in the order back, container, subtitle, title, because they are
     * assigned by position; swapping two of them would bind the wrong view to a field.
     */
    protected TextToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView backButton
        , ConstraintLayout container
        , AppCompatTextView subtitleView
        , AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @NonNull
    public static TextToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the toolbar view becomes a child of root.
        return DataBindingUtil.inflate(inflater, R.layout.eoz, root, attachToRoot);
    }

    public static TextToolbarBinding bind(@NonNull View view) {
        // The view should be the root of an inflated eoz layout so that DataBindingUtil can match
        // it to this binding.
        return DataBindingUtil.bind(view);
    }
}
