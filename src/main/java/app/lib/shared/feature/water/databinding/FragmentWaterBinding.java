/*
 * Abstract binding for layout a95 that exposes nine views as final fields: an action button, a
 * FrameLayout used as adContainer, four TextViews, a RecyclerView, a TextToolbar, and waterView,
 * typed only as View. inflate and bind go through DataBindingUtil, which finds the binding for a95
 * through its registered mappers.
 */
package app.lib.shared.feature.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class FragmentWaterBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextToolbar toolbar;

    @NonNull
    public final TextView waterInfoList;

    @NonNull
    public final TextView waterInfoPercent;

    /**
     * Typed as plain View, so callers must cast it to use anything beyond View methods.
     */
    @NonNull
    public final View waterView;

    /**
     * Arguments come in field order, which FragmentWaterBindingImpl fills from slots 1 to 9.
     */
    protected FragmentWaterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , FrameLayout adContainer
        , TextView percentText
        , RecyclerView recyclerView
        , TextView titleText
        , TextToolbar toolbar
        , TextView waterInfoList
        , TextView waterInfoPercent
        , View waterView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.adContainer = adContainer;
        this.percentText = percentText;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.waterInfoList = waterInfoList;
        this.waterInfoPercent = waterInfoPercent;
        this.waterView = waterView;
    }

    @NonNull
    public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params; with attachToRoot true, the view is also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.a95, root, attachToRoot);
    }

    public static FragmentWaterBinding bind(@NonNull View view) {
        // Returns the binding already on the view if there is one; otherwise it binds the view by
        // its layout tag.
        return DataBindingUtil.bind(view);
    }
}
