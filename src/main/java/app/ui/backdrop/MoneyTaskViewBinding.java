/*
 * Holds direct references to the six views of the money_task_view layout and offers static entry
 * points that inflate or bind that layout. Both inflate overloads and bind go through
 * DataBindingUtil, which picks the concrete class through the mapper's tag check, so the result is
 * a MoneyTaskViewBindingImpl. The fields are final and set once in the constructor, so they stay
 * tied to the views found at binding time.
 */
package app.ui.backdrop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class MoneyTaskViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final CashProgressLayout progressLayout;

    @NonNull
    public final TextView titleView;

    protected MoneyTaskViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionButton
        , ImageView closeButton
        , ImageView closeView
        , TextView descriptionView
        , CashProgressLayout progressLayout
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.closeView = closeView;
        this.descriptionView = descriptionView;
        this.progressLayout = progressLayout;
        this.titleView = titleView;
    }

    @NonNull
    public static MoneyTaskViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.money_task_view, root, attachToRoot);
    }

    @NonNull
    public static MoneyTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied and the caller must add the root to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.money_task_view, null, false);
    }

    public static MoneyTaskViewBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
