/*
 * Declares a binding with three typed views, amountView, statusIcon and titleView, and no
 * variables; unlike the other bindings here, it has no static inflate or bind helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewHolder extends ViewDataBinding {

    @NonNull
    public final TextView amountView;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView titleView;

    /**
     * The argument order here, amount then icon then title, must match the order in which
     * ItemViewHolderImpl passes its slots.
     */
    protected ItemViewHolder(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountView
        , ImageView statusIcon
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.statusIcon = statusIcon;
        this.titleView = titleView;
    }
}
