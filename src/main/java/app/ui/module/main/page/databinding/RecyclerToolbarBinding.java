/*
 * Declares the binding for a layout with a list and a toolbar. Subclasses pass in four mapped
 * views, but only the RecyclerView and the TextToolbar are kept as public fields; the extra view
 * and the inset view are not stored.
 */
package app.ui.module.main.page.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextToolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View extraView
            , @NonNull RecyclerView view0
            , AutoInsetView view1
            , @NonNull TextToolbar view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = view0;
        this.toolbar = view2;
    }
}
