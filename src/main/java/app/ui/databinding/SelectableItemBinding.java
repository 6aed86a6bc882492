/*
 * Holds three TextViews, assigned once by the subclass constructor. It declares no inflate or bind
 * factory, so an instance comes from DataBindingUtil or from SelectableItemBindingImpl's public
 * constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView footer;

    protected SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountText
        , TextView descText
        , TextView footer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.descText = descText;
        this.footer = footer;
    }
}
