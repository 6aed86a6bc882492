/*
 * Declares typed fields for the agree, close, login and protocol views of the
 * run_mine_weixin_dialog layout, and a subclass maps them from the inflated tree. The factories
 * defer to DataBindingUtil, so the library chooses the concrete binding and its view lookup from
 * the layout.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class RunMineWeixinDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView wxAgreeIv;

    @NonNull
    public final ImageView wxCloseIv;

    @NonNull
    public final TextView wxLoginBtn;

    @NonNull
    public final TextView wxProtocolTv;

    protected RunMineWeixinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView wxAgreeIv
        , ImageView wxCloseIv
        , TextView wxLoginBtn
        , TextView wxProtocolTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wxAgreeIv = wxAgreeIv;
        this.wxCloseIv = wxCloseIv;
        this.wxLoginBtn = wxLoginBtn;
        this.wxProtocolTv = wxProtocolTv;
    }

    @NonNull
    public static RunMineWeixinDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_weixin_dialog, root, attachToRoot);
    }

    @NonNull
    public static RunMineWeixinDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form of the three-argument inflate with no parent and no attaching: the returned
        // root has no parent layout parameters and must be placed by the caller.
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_weixin_dialog, null, false);
    }

    public static RunMineWeixinDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
