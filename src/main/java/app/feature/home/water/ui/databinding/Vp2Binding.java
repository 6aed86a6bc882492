/*
 * Typed holder for the date and index text views of the vp2 layout, with static inflate and bind
 * helpers backed by DataBindingUtil.
 */
package app.feature.home.water.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class Vp2Binding extends ViewDataBinding {

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView indexText;

    protected Vp2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateText
        , TextView indexText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.indexText = indexText;
    }

    @NonNull
    public static Vp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.vp2, root, attachToRoot);
    }

    /**
     * Returns the binding already attached to the view if there is one. Otherwise DataBindingUtil
     * reads the view's layout tag and throws IllegalArgumentException when the view is not a
     * binding layout root.
     */
    public static Vp2Binding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
