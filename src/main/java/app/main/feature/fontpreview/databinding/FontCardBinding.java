/*
 * Base binding for the rss layout, with a description text, owner text, three tag images and the
 * layout holding them; the generated subclass finds these views and hands them up, and the static
 * inflate and bind methods let DataBindingUtil pick that subclass from the layout.
 */
package app.main.feature.fontpreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class FontCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView ownerText;

    @NonNull
    public final ImageView tagImage1;

    @NonNull
    public final ImageView tagImage2;

    @NonNull
    public final ImageView tagImage3;

    @NonNull
    public final LinearLayout tagsLayout;

    protected FontCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionText
        , TextView ownerText
        , ImageView tagImage1
        , ImageView tagImage2
        , ImageView tagImage3
        , LinearLayout tagsLayout
        ) {
        // The base constructor runs before the view fields are assigned; each field is set once
        // here and never changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.ownerText = ownerText;
        this.tagImage1 = tagImage1;
        this.tagImage2 = tagImage2;
        this.tagImage3 = tagImage3;
        this.tagsLayout = tagsLayout;
    }

    @NonNull
    public static FontCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rss, root, attachToRoot);
    }

    public static FontCardBinding bind(@NonNull View view) {
        // For a view that is not yet bound, the runtime reads its layout tag to find the binding
        // class.
        return DataBindingUtil.bind(view);
    }
}
