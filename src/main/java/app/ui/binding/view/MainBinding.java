/*
 * Gives typed access to the RecyclerView and title TextView of the fragment_action_list layout,
 * and offers static inflate and bind entry points through DataBindingUtil. Instances come only
 * from subclasses such as MainBindingImpl, which locate the two views and pass them to the
 * protected constructor.
 */
package app.ui.binding.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class MainBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /**
     * Inflates fragment_action_list under root. When attachToRoot is true the view is added to
     * root, as LayoutInflater does.
     */
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_action_list, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, so the caller places getRoot() itself.
     */
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_action_list, null, false);
    }

    /**
     * Returns the binding for a view already inflated from fragment_action_list.
     */
    public static MainBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
