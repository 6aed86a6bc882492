/*
 * Exposes the seven views of the red_packet_view layout, including a CashProgressLayout, as final
 * fields and offers static inflate and bind helpers for it. All three helpers delegate to
 * DataBindingUtil, which, through the mapper's tag check, returns a RedPacketViewBindingImpl for
 * this layout. The protected constructor takes the views in the same order in which the
 * implementation casts them from its bindings array.
 */
package app.ui.backdrop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class RedPacketViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView btnReceive;

    @NonNull
    public final CashProgressLayout customProgress;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView maxTips;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMoney;

    protected RedPacketViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountText
        , TextView btnReceive
        , CashProgressLayout customProgress
        , ImageView ivClose
        , TextView maxTips
        , TextView tvContent
        , TextView tvMoney
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.btnReceive = btnReceive;
        this.customProgress = customProgress;
        this.ivClose = ivClose;
        this.maxTips = maxTips;
        this.tvContent = tvContent;
        this.tvMoney = tvMoney;
    }

    @NonNull
    public static RedPacketViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.red_packet_view, root, attachToRoot);
    }

    @NonNull
    public static RedPacketViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.red_packet_view, null, false);
    }

    public static RedPacketViewBinding bind(@NonNull View view) {
        // Returns whatever DataBindingUtil.bind yields for an already inflated view; unlike
        // inflate, it carries no NonNull annotation.
        return DataBindingUtil.bind(view);
    }
}
