/*
 * Declares typed fields for the red packet layout, namely a close control, a confirm control and a
 * subtitle text, plus static ways to obtain its binding. Both inflate methods load
 * R.layout.reward_open_red_packet through DataBindingUtil, which reaches OpenRedPacketBindingImpl
 * via the mapper's tag check. bind wraps a view inflated some other way.
 */
package app.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class OpenRedPacketBinding extends ViewDataBinding {

    @NonNull
    public final View closeButton;

    @NonNull
    public final View confirmButton;

    @NonNull
    public final TextView redPacketSubTitle;

    protected OpenRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View closeButton
        , View confirmButton
        , TextView redPacketSubTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.redPacketSubTitle = redPacketSubTitle;
    }

    @NonNull
    public static OpenRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the tree is added to root; when it is false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.reward_open_red_packet, root, attachToRoot);
    }

    @NonNull
    public static OpenRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.reward_open_red_packet, null, false);
    }

    public static OpenRedPacketBinding bind(@NonNull View view) {
        // The view must be the root of this layout, because its tag is what lets DataBindingUtil
        // pick the right binding class.
        return DataBindingUtil.bind(view);
    }
}
