/*
 * Typed handle on the red_five_qualify layout that exposes its single close view and offers the
 * usual ways to obtain a binding. Both inflate overloads go through DataBindingUtil, which returns
 * the concrete subclass matched to the layout. bind attaches to a view that is already inflated.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class RedFiveQualifyBinding extends ViewDataBinding {

    @NonNull
    public final View btnClose;

    protected RedFiveQualifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View btnClose
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
    }

    @NonNull
    public static RedFiveQualifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.red_five_qualify, root, attachToRoot);
    }

    @NonNull
    public static RedFiveQualifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is detached and its root layout params are not
        // resolved against any container.
        return DataBindingUtil.inflate(inflater, R.layout.red_five_qualify, null, false);
    }

    public static RedFiveQualifyBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
