/*
 * Binding base for the ywv layout, with eight child views as public final fields. Four are text
 * views (action, count, message and ratio), three are plain views (action image, close button and
 * overlay), and one is a Lottie animation view.
 */
package app.binding.conversation;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class PopularityBinding extends ViewDataBinding {

    public final TextView actionButton;

    public final View actionImage;

    public final View closeButton;

    public final TextView countText;

    public final LottieAnimationView lottie;

    public final TextView message;

    public final View overlay;

    public final TextView ratioText;

    /**
     * Protected, so only the implementation can build it; the views arrive in field order and are
     * stored without checks.
     */
    protected PopularityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionButton
        , View actionImage
        , View closeButton
        , TextView countText
        , LottieAnimationView lottie
        , TextView message
        , View overlay
        , TextView ratioText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.actionImage = actionImage;
        this.closeButton = closeButton;
        this.countText = countText;
        this.lottie = lottie;
        this.message = message;
        this.overlay = overlay;
        this.ratioText = ratioText;
    }
}
