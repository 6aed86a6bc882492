/*
 * Abstract binding for layout oa_ that exposes ten views as public final fields. These are the
 * root container, a CommonToolbar, status and counter text views, two RecyclerViews, a submit
 * button, an anchor view and an ad container. OaBindingImpl takes them from the inflated tree and
 * passes them to the constructor in this order. The inflate overloads and bind go through
 * DataBindingUtil, which picks the concrete class by the root view's tag through the module
 * mapper.
 */
package app.game.core.phrase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.CommonToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class OaBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CommonToolbar toolbar;

    @NonNull
    public final TextView stampView;

    @NonNull
    public final TextView remainingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView secondRecycler;

    @NonNull
    public final TextView livesView;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final View anchor;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * The parameters are positional and must match the cast order in OaBindingImpl; container
     * comes first because it is the root view.
     */
    protected OaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , CommonToolbar toolbar
        , TextView stampView
        , TextView remainingView
        , RecyclerView recyclerView
        , RecyclerView secondRecycler
        , TextView livesView
        , TextView submitButton
        , View anchor
        , FrameLayout adContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.stampView = stampView;
        this.remainingView = remainingView;
        this.recyclerView = recyclerView;
        this.secondRecycler = secondRecycler;
        this.livesView = livesView;
        this.submitButton = submitButton;
        this.anchor = anchor;
        this.adContainer = adContainer;
    }

    @NonNull
    public static OaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id must be the one the module mapper registers under "layout/oa__0".
        return DataBindingUtil.inflate(inflater, R.layout.oa_, root, attachToRoot);
    }

    @NonNull
    public static OaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller has to add the root to a
        // parent before it is shown.
        return DataBindingUtil.inflate(inflater, R.layout.oa_, null, false);
    }

    public static OaBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
