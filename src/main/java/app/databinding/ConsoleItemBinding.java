/*
 * Declares the typed handle for the console_item layout: the titleText and descText views plus an
 * item variable of type AbsConsoleFragment.ConsoleItem. Setting the item is left to the subclass,
 * which also schedules the text update; getItem reports the last value set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.console.AbsConsoleFragment;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class ConsoleItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView titleText;

    /**
     * Null until setItem runs; the views show whatever this held at the last executeBindings.
     */
    @Nullable
    protected AbsConsoleFragment.ConsoleItem mItem;

    protected ConsoleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descText
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.titleText = titleText;
    }

    /**
     * Only records the item and requests a rebind; the text views change later, when pending
     * bindings execute.
     */
    public abstract void setItem(@Nullable AbsConsoleFragment.ConsoleItem item);

    @Nullable
    public AbsConsoleFragment.ConsoleItem getItem() {
        return mItem;
    }

    @NonNull
    public static ConsoleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.console_item, root, attachToRoot);
    }

    public static ConsoleItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
