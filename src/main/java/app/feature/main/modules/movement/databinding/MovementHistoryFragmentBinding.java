/*
 * Holds the list and toolbar views of layout apj and offers the static inflate and bind entry
 * points for it. inflate always uses layout apj. DataBindingUtil returns the subclass that the
 * module's mapper builds for the tag layout/apj_0.
 */
package app.feature.main.modules.movement.databinding;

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

public abstract class MovementHistoryFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextToolbar titleBar;

    /**
     * Both view references are final and set once here. The concrete subclass supplies them from
     * the view array it maps.
     */
    protected MovementHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextToolbar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static MovementHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.apj, root, attachToRoot);
    }

    public static MovementHistoryFragmentBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
