/*
 * Holds the five views of layout reward_dialog2 plus the static ways to obtain its binding. The
 * views are an ad container, a watch button, a countdown close view, a reward text and a title
 * text. inflate passes the layout id to DataBindingUtil, which returns the subclass the mapper
 * chooses for tag layout/reward_dialog2_0. bind returns the binding for a view already inflated
 * from that layout.
 */
package app.feature.main.ui.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class RewardDialog2Binding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Typed only as View, so only View methods are available without a cast.
     */
    @NonNull
    public final View btnWatch;

    @NonNull
    public final CountDownCloseView closeView;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvTitle;

    protected RewardDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , View btnWatch
        , CountDownCloseView closeView
        , TextView tvReward
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.btnWatch = btnWatch;
        this.closeView = closeView;
        this.tvReward = tvReward;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RewardDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.reward_dialog2, root, attachToRoot);
    }

    /**
     * Same as the three-argument inflate with a null parent and attachToRoot false, so the caller
     * adds the root to a parent itself.
     */
    @NonNull
    public static RewardDialog2Binding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.reward_dialog2, null, false);
    }

    public static RewardDialog2Binding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
