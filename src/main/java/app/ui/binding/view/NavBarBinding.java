/*
 * Abstract data-binding base for a navigation bar. It keeps the root layout and the close and back
 * buttons as final fields; the menu frame, spacer and toolbar passed in are not stored.
 */
package app.ui.binding.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NavBarBinding extends ViewDataBinding {

    public final AppCompatButton closeButton;
    public final AppCompatImageButton backButton;
    public final ConstraintLayout rootLayout;

    public NavBarBinding(Object _bindingComponent, View _root,int _localFieldCount
        , FrameLayout frameMenu
        , View layoutSpace
        , ConstraintLayout rootLayout
        , AppCompatButton closeButton
        , AppCompatImageButton backButton
        , ConstraintLayout toolbarLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.backButton = backButton;
    }
    /**
     * Fixed at zero and not used to inflate a layout in this class.
     */
    public static final int layoutId = 0;

}
