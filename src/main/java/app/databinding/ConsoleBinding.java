/*
 * Declares the typed handle for the console layout: its checkBox and recyclerView fields, plus
 * static helpers that get an instance through DataBindingUtil, which returns the binding class
 * registered for R.layout.console.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class ConsoleBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only subclasses build it; the views arrive already looked up from the inflated layout.
     */
    protected ConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.console, root, attachToRoot);
    }

    /**
     * Reuses a binding already attached to the view; otherwise it builds one from the view's
     * layout tag.
     */
    public static ConsoleBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
