/*
 * Holds the typed view references of the lottery content layout as final fields, which the
 * generated subclass sets once through the constructor. It declares no variables, so it adds only
 * view handles to the ViewDataBinding rebind cycle.
 */
package app.client.core.lottery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

public abstract class LotteryContentDjhBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView help;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView label;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ResidueDegreeView residueView;

    /**
     * Fields are assigned in parameter order. Help, hint and label are all TextViews, so swapping
     * two of those arguments would still compile but attach the wrong views.
     */
    protected LotteryContentDjhBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow
        , FrameLayout frame
        , TextView help
        , TextView hint
        , TextView label
        , RecyclerView recycler
        , ResidueDegreeView residueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.frame = frame;
        this.help = help;
        this.hint = hint;
        this.label = label;
        this.recycler = recycler;
        this.residueView = residueView;
    }
}
