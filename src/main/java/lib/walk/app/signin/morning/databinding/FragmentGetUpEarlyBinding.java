/*
 * Abstract binding for the fragment_get_up_early layout. It holds the five id-bearing views as
 * final fields and one nullable RecordViewModel variable. The subclass stores the variable through
 * setViewModel, which also schedules a rebind, while getViewModel only reads the field. inflate
 * and bind obtain the concrete class through DataBindingUtil and the module's mapper.
 */
package lib.walk.app.signin.morning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.signin.timer.RecordViewModel;
import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class FragmentGetUpEarlyBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final Button signButton;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextToolbar toolbar;

    /**
     * Protected so the subclass can write it. It stays null until setViewModel is called, and
     * until then the bound texts are set to null.
     */
    @Nullable
    protected RecordViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed LiveData slots the subclass registers.
     */
    protected FragmentGetUpEarlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , Button signButton
        , TextView timeText
        , TextView titleText
        , TextToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.signButton = signButton;
        this.timeText = timeText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Implementations must also mark the binding dirty, or the views keep showing the old model.
     */
    public abstract void setViewModel(@Nullable RecordViewModel viewModel);

    @Nullable
    public RecordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGetUpEarlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated views join root right away.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_get_up_early, root, attachToRoot);
    }

    public static FragmentGetUpEarlyBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
