/*
 * Abstract binding for the wqj layout that exposes its ConstraintLayout container and a text view
 * as final fields. The static inflate and bind helpers delegate to DataBindingUtil, and generic
 * inference casts the result to ImageTextsBinding.
 */
package app.ui.binding;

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

public abstract class ImageTextsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView goldView;

    protected ImageTextsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , AppCompatTextView goldView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.goldView = goldView;
    }

    @NonNull
    public static ImageTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as it does in LayoutInflater.inflate. root may be null when the view
        // is not added to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.wqj, root, attachToRoot);
    }

    public static ImageTextsBinding bind(@NonNull View view) {
        // The result is cast to ImageTextsBinding, so a view bound to another type of binding
        // fails with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
