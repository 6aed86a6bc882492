/*
 * Abstract data binding for the dialog layout holding a close image, reward text, countdown close
 * view and ad container. The inflate and bind helpers go through DataBindingUtil, which returns
 * the concrete subclass for the layout, and that subclass's constructor fills these final fields
 * once.
 */
package app.ad.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class AdDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final CountDownCloseView cancelButton;

    @NonNull
    public final FrameLayout adContainer;

    protected AdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , TextView rewardText
        , CountDownCloseView cancelButton
        , FrameLayout adContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.rewardText = rewardText;
        this.cancelButton = cancelButton;
        this.adContainer = adContainer;
    }

    @NonNull
    public static AdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates and binds in one step; with attachToRoot true the view is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.ftm, root, attachToRoot);
    }

    @NonNull
    public static AdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no layout params from a container are applied to the inflated root.
        return DataBindingUtil.inflate(inflater, R.layout.ftm, null, false);
    }

    /**
     * For a view already inflated from this layout; the generic result is inferred as
     * AdDialogBinding.
     */
    public static AdDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
