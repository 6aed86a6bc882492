/*
 * Declares the button item's binding with three kept views. It also has a static inflate helper
 * that builds it from the item_button layout through DataBindingUtil, which picks the concrete
 * binding registered for that layout.
 */
package app.ui.module.main.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    // views
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout container;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Keeps view0 to view2 as button, imageView and container; the two text views are accepted but
     * not stored.
     */
    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull AppCompatButton view0,
            AppCompatImageView view1,
                              @NonNull ConstraintLayout view2,
                              @NonNull AppCompatTextView view3,
                              @NonNull AppCompatTextView view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = view0;
        this.imageView = view1;
        this.container = view2;
    }

    @NonNull
    public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_button, root, attachToRoot);
    }
}
