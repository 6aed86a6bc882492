/*
 * Declares the typed view references for layout yud and the static entry points that create or
 * look up its binding. inflate passes the layout id to DataBindingUtil, which resolves the
 * concrete subclass through the module's mapper. bind attaches to a view already inflated from
 * that layout. The subclass fills the four final fields once, in the constructor.
 */
package app.feature.main.modules.movement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class MovementFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextToolbar titleBar;

    @NonNull
    public final TextView tvTip;

    /**
     * _localFieldCount goes to the base class unchanged. The four views are stored in parameter
     * order, so callers must pass them in that order and not in the order of their slot numbers.
     */
    protected MovementFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , RecyclerView recyclerView
        , TextToolbar titleBar
        , TextView tvTip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvTip = tvTip;
    }

    @NonNull
    public static MovementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.yud, root, attachToRoot);
    }

    public static MovementFragmentBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
