/*
 * Abstract data-binding class for the reward_ad_dialog layout that exposes three of its views as
 * final fields: a confirm button, an ad holder frame and a text view. The static inflate and bind
 * methods go through DataBindingUtil, which builds a concrete subclass for that layout. The
 * constructor only stores the views it is handed.
 */
package app.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class RewardAdDialogBinding extends ViewDataBinding {

    @NonNull
    public final View confirmButton;

    @NonNull
    public final FrameLayout flAdHolder;

    @NonNull
    public final TextView textView9;

    protected RewardAdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View confirmButton
        , FrameLayout flAdHolder
        , TextView textView9
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.flAdHolder = flAdHolder;
        this.textView9 = textView9;
    }

    @NonNull
    public static RewardAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.reward_ad_dialog, root, attachToRoot);
    }

    @NonNull
    public static RewardAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container, and the caller
        // must add it to a parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.reward_ad_dialog, null, false);
    }

    public static RewardAdDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
