/*
 * Holds the eight views of layout run_mine_watch_video_sel_dialog and the static ways to inflate
 * or bind that layout. The views are a countdown close view, three text views, three plain views
 * and a watch button. inflate hands the layout id to DataBindingUtil, which builds the subclass
 * through the mapper after checking the root's tag. The one-argument form neither uses a parent
 * nor attaches.
 */
package app.feature.run.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class RunMineWatchVideoSelDialogBinding extends ViewDataBinding {

    @NonNull
    public final CountDownCloseView closeButton;

    /**
     * The text views are declared in the order one, three, two, matching the order of their slots
     * in the subclass rather than numeric order.
     */
    @NonNull
    public final TextView tvVideoIconOne;

    @NonNull
    public final TextView tvVideoIconThree;

    @NonNull
    public final TextView tvVideoIconTwo;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View watchButton;

    /**
     * Parameter order is fixed: closeButton, tvVideoIconOne, tvVideoIconThree, tvVideoIconTwo,
     * view1, view2, view3, watchButton. Passing the two and three text views swapped would compile
     * but store each one in the other's field.
     */
    protected RunMineWatchVideoSelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CountDownCloseView closeButton
        , TextView tvVideoIconOne
        , TextView tvVideoIconThree
        , TextView tvVideoIconTwo
        , View view1
        , View view2
        , View view3
        , View watchButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.tvVideoIconOne = tvVideoIconOne;
        this.tvVideoIconThree = tvVideoIconThree;
        this.tvVideoIconTwo = tvVideoIconTwo;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.watchButton = watchButton;
    }

    @NonNull
    public static RunMineWatchVideoSelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_watch_video_sel_dialog, root, attachToRoot);
    }

    @NonNull
    public static RunMineWatchVideoSelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_watch_video_sel_dialog, null, false);
    }

    public static RunMineWatchVideoSelDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
