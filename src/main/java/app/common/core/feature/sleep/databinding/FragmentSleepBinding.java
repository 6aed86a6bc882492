/*
 * Declares the view handles and the TimerViewModel variable of the sleep layout rr7, plus static
 * inflate and bind helpers that go through DataBindingUtil. The subclass implements setViewModel
 * to store the model and schedule a rebind. getViewModel returns whatever was last stored, which
 * may be null.
 */
package app.common.core.feature.sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.timer.viewmodel.TimerViewModel;
import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class FragmentSleepBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextToolbar toolbar;

    /**
     * Written only by the subclass's setViewModel and read in its executeBindings; it stays null
     * until a model is set.
     */
    @Nullable
    protected TimerViewModel mViewModel;

    protected FragmentSleepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton
        , FrameLayout container
        , TextView timeText
        , TextToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.timeText = timeText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable TimerViewModel viewModel);

    @Nullable
    public TimerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates rr7 and lets DataBindingUtil choose the binding class through the mapper
        // registered for that layout, which is then cast to this type.
        return DataBindingUtil.inflate(inflater, R.layout.rr7, root, attachToRoot);
    }

    public static FragmentSleepBinding bind(@NonNull View view) {
        // Binds an already inflated view, whose root must carry the layout tag that the mapper
        // checks.
        return DataBindingUtil.bind(view);
    }
}
