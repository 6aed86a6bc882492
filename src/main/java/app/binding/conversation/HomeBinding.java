/*
 * Binding base for the chat home layout. Its count text, list and state layout are public final
 * fields that the constructor fills once.
 */
package app.binding.conversation;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.baselib.view.state.StateLayout;

public abstract class HomeBinding extends ViewDataBinding {

    public final TextView countView;

    public final RecyclerView recyclerView;

    public final StateLayout stateLayout;

    /**
     * Protected, so only the implementation, which finds the views, can build it; the views are
     * stored without checks.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countView
        , RecyclerView recyclerView
        , StateLayout stateLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }
}
