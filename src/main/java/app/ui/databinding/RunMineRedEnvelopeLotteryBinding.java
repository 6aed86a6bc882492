/*
 * Exposes the close view and the title TextView of the run_mine_red_envelope_lottery layout, and
 * supplies factories that inflate or bind it. Each factory fixes the layout id, and
 * DataBindingUtil returns the subclass registered for that layout, so callers work only with this
 * abstract type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class RunMineRedEnvelopeLotteryBinding extends ViewDataBinding {

    @NonNull
    public final View closeBtn;

    @NonNull
    public final TextView tvRedLotteryTitle;

    protected RunMineRedEnvelopeLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View closeBtn
        , TextView tvRedLotteryTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.tvRedLotteryTitle = tvRedLotteryTitle;
    }

    @NonNull
    public static RunMineRedEnvelopeLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_red_envelope_lottery, root, attachToRoot);
    }

    @NonNull
    public static RunMineRedEnvelopeLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_red_envelope_lottery, null, false);
    }

    public static RunMineRedEnvelopeLotteryBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
