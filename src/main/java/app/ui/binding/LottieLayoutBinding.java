/*
 * Abstract holder for the views of R.layout.lottie_layout, which concrete bindings fill in through
 * the constructor. inflate delegates to DataBindingUtil, which inflates the layout and returns the
 * binding class registered for it, typed as this class. The constructor passes the component, root
 * and local field count to ViewDataBinding, then stores the views as public final fields for
 * callers to read.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import net.diandroidwgx.tdpctsbanana.R;

/**
 * Automated data binding from Databinding library
 */
public abstract class LottieLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Holds the view passed as the closeAction constructor argument.
     */
    @NonNull
    public final CountDownCloseView closeCountdown;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView messageText;

    static {
        DEFAULT_STATE = 0;
    }

    public LottieLayoutBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LottieAnimationView lottieView,
            AppCompatImageView closeIcon,
            AppCompatButton actionButton,
            AppCompatTextView titleText,
            FrameLayout frameContainer,
            CountDownCloseView closeAction,
            ConstraintLayout rootLayout,
            AppCompatTextView subtitleText,
            AppCompatTextView messageText) {

        // The base class must receive the component, root and observable field count before any
        // view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.lottieView = lottieView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.frameContainer = frameContainer;
        this.closeCountdown = closeAction;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
    }

    /**
     * When root is non-null its layout params are applied to the inflated view, and attachToRoot
     * also adds the view to root; the result is cast to this type, so the call fails if the
     * registered binding does not extend this class.
     */
    @NonNull
    public static LottieLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lottie_layout, root, attachToRoot);
    }

}
