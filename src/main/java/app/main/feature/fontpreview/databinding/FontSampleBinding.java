/*
 * Base binding for the egd layout that exposes description, author and owner texts; the generated
 * subclass supplies those views, and inflate and bind defer to DataBindingUtil, which returns that
 * subclass typed as this class.
 */
package app.main.feature.fontpreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class FontSampleBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView ownerText;

    protected FontSampleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionText
        , TextView authorText
        , TextView ownerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.authorText = authorText;
        this.ownerText = ownerText;
    }

    @NonNull
    public static FontSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated views are added to root.
        return DataBindingUtil.inflate(inflater, R.layout.egd, root, attachToRoot);
    }

    public static FontSampleBinding bind(@NonNull View view) {
        // Returns the existing binding when the view is already bound.
        return DataBindingUtil.bind(view);
    }
}
