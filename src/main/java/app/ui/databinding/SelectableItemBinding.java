package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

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

    @NonNull
    public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ugl, root, attachToRoot);
    }

    @NonNull
    public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.ugl, null, false);
    }

    public static SelectableItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
