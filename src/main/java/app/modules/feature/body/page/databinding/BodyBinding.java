/*
 * Abstract binding for layout q9n. It holds final references to a toolbar, a container, three text
 * inputs, a radio group and two further views. It also keeps an optional StatusViewModel, which
 * the subclass stores and getViewModel returns. The static methods go through DataBindingUtil, and
 * the module's mapper then builds BodyBindingImpl.
 */
package app.modules.feature.body.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ad.status.viewmodel.StatusViewModel;
import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class BodyBinding extends ViewDataBinding {

    @NonNull
    public final TextToolbar backView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final EditText inputA;

    @NonNull
    public final EditText inputB;

    @NonNull
    public final EditText inputC;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final View submitView;

    @NonNull
    public final TextView titleView;

    /**
     * Null until setViewModel is called, and getViewModel returns this field unchanged.
     */
    @Nullable
    protected StatusViewModel mViewModel;

    protected BodyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextToolbar backView
        , FrameLayout container
        , EditText inputA
        , EditText inputB
        , EditText inputC
        , RadioGroup radioGroup
        , View submitView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.container = container;
        this.inputA = inputA;
        this.inputB = inputB;
        this.inputC = inputC;
        this.radioGroup = radioGroup;
        this.submitView = submitView;
        this.titleView = titleView;
    }

    /**
     * The only way to set the model, because the subclass's setVariable rejects every id.
     */
    public abstract void setViewModel(@Nullable StatusViewModel viewModel);

    @Nullable
    public StatusViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.q9n, root, attachToRoot);
    }

    /**
     * Returns the binding already recorded on a q9n root, or builds one. A view with another tag
     * makes the mapper throw.
     */
    public static BodyBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
