/*
 * Declares the typed handle for the wb_ver_console layout: a recyclerView, a titleText and a
 * String title variable. The subclass's setTitle stores the value and schedules the text update.
 * getTitle returns the last value set, not what the view currently shows.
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
import androidx.recyclerview.widget.RecyclerView;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class WbVerConsoleBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * Null until setTitle is called; a null title leaves titleText empty after the next rebind.
     */
    @Nullable
    protected String mTitle;

    protected WbVerConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Updates the view only when pending bindings execute, not during this call.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static WbVerConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.wb_ver_console, root, attachToRoot);
    }

    public static WbVerConsoleBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
