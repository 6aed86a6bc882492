/*
 * Holds final references to a card's action button, body and title views, container and image
 * view, all set by the public constructor. No inflate or bind factory exists here. Whoever
 * constructs it must find these views in an already built tree and pass them in, together with the
 * root view and local field count that ViewDataBinding requires.
 */
package app.ui.binding.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.vellafen.admodule.ui.CompatRecycledImageView;
import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class GalleryCardBinding extends ViewDataBinding {

    public final TextScaleButton actionButton;
    public final TextScaleTextView body;
    public final FrameLayout  container;
    public final CompatRecycledImageView imageView;
    public final TextScaleTextView titleView;

    public GalleryCardBinding(Object _bindingComponent, View _root,int _localFieldCount
        , TextScaleButton actionButton
        , TextScaleTextView body
        , FrameLayout  container
        , CompatRecycledImageView imageView
        , TextScaleTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.body = body;
        this.container = container;
        this.imageView = imageView;
        this.titleView = titleView;
    }
    public static final int layoutId = 0;

}
