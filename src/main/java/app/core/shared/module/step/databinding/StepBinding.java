/*
 * Abstract binding for the pxu layout that exposes its six id-bearing views as final fields.
 * inflate and bind go through DataBindingUtil, which returns the concrete StepBindingImpl that the
 * mapper builds for this layout.
 */
package app.core.shared.module.step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class StepBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextToolbar backView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView minutesText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass finds these views once with mapBindings and passes them in, so the fields never
     * change for the binding's life. _localFieldCount counts observed fields, and StepBindingImpl
     * passes 0.
     */
    protected StepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , TextToolbar backView
        , TextView countText
        , TextView distanceText
        , TextView minutesText
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.backView = backView;
        this.countText = countText;
        this.distanceText = distanceText;
        this.minutesText = minutesText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static StepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root may be null, and then no
        // layout params are taken from it.
        return DataBindingUtil.inflate(inflater, R.layout.pxu, root, attachToRoot);
    }

    public static StepBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
