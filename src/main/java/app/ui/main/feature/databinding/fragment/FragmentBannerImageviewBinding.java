/*
 * View handle for the banner layout that also serves as a ProgressHolder. It keeps five view
 * fields set once by the subclass constructor. It answers getProgressText with the percent
 * TextView and getLottie with the Lottie animation view. Storing the ClockWidget view model is
 * left to the subclass.
 */
package app.ui.main.feature.databinding.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.clock.ClockWidget;
import app.ui.binding.view.ProgressHolder;
import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentBannerImageviewBinding extends ViewDataBinding implements ProgressHolder {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final TextView titleView;

    /**
     * Protected so the subclass can store it. It stays null until setViewModel is called.
     */
    @Nullable
    protected ClockWidget mViewModel;

    protected FragmentBannerImageviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animationView
        , FrameLayout container
        , ImageView imageView
        , TextView percentText
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.container = container;
        this.imageView = imageView;
        this.percentText = percentText;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public TextView getProgressText() {
        // ProgressHolder callers get the same TextView instance as the public percentText field.
        return percentText;
    }

    @NonNull
    @Override
    public LottieAnimationView getLottie() {
        return animationView;
    }

    public abstract void setViewModel(@Nullable ClockWidget viewModel);
}
