/*
 * Exposes the three views of layout fragment_splash_gate and the static ways to get a binding for
 * it. The views are an author text, an animation view and a note text. Both inflate overloads call
 * DataBindingUtil with the same layout id, and the one-argument form passes no parent and does not
 * attach.
 */
package app.feature.main.ui.binding.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class SplashBinding extends ViewDataBinding {

    @NonNull
    public final TextView authorView;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView noteView;

    /**
     * The parameter order is author, animation, note. The subclass passes its array slots in this
     * order even though their slot numbers differ.
     */
    protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView authorView
        , LottieAnimationView lottieView
        , TextView noteView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorView = authorView;
        this.lottieView = lottieView;
        this.noteView = noteView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_splash_gate, root, attachToRoot);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_splash_gate, null, false);
    }

    public static SplashBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
