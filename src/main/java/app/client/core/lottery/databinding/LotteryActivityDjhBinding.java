/*
 * Binding for the lottery activity layout. It holds the included content binding, the wallet view
 * and the TurntablePresenter passed in through setupWith.
 */
package app.client.core.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.turntable.presenter.TurntablePresenter;

import com.mc.cpyr.running.common.widgets.UserWalletView;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class LotteryActivityDjhBinding extends ViewDataBinding {

    @NonNull
    public final LotteryContentDjhBinding content;

    @NonNull
    public final UserWalletView walletView;

    @Nullable
    protected TurntablePresenter mVm;

    protected LotteryActivityDjhBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LotteryContentDjhBinding content
        , UserWalletView walletView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.walletView = walletView;
        // Registers the included binding, so it is rebound together with this one.
        setContainedBinding(this.content);
    }

    public abstract void setupWith(@Nullable TurntablePresenter vm);

    @NonNull
    public static LotteryActivityDjhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil, which asks the binder mapper for the class, so the root
        // must carry the lottery_activity_djh tag.
        return DataBindingUtil.inflate(inflater, R.layout.lottery_activity_djh, root, attachToRoot);
    }
}
