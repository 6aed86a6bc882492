/*
 * Data-binding holder for the fragment_get_up_early_history layout that exposes its list and
 * toolbar as final fields. Callers get an instance only through inflate or bind. Both go through
 * DataBindingUtil, which supplies the concrete subclass registered for this layout.
 */
package lib.walk.app.signin.morning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class FragmentGetUpEarlyHistoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextToolbar toolbar;

    protected FragmentGetUpEarlyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextToolbar toolbar
        ) {
        // The parent constructor must run first; the two views are then stored once and stay fixed
        // for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentGetUpEarlyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is also added to root; otherwise root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_get_up_early_history, root, attachToRoot);
    }

    public static FragmentGetUpEarlyHistoryBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return DataBindingUtil.bind(view);
    }
}
