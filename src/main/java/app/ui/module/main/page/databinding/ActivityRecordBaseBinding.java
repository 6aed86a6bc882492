/*
 * Declares the common shape of the record screen's binding. The concrete subclass passes in its
 * mapped views, of which four are kept as public fields. It also implements setViewModel to store
 * the RecordViewModel and schedule a rebind.
 */
package app.ui.module.main.page.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.signin.timer.RecordViewModel;

public abstract class ActivityRecordBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    // views
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final TextToolbar toolbar;
    @NonNull
    public final AppCompatTextView nameText;
    // variable values
    @Nullable
    public RecordViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes nine views in the order the subclass constructor passes them, but stores only
     * frameLayout, appCompatTextView0, appCompatButton and textToolbar; the image view, the inset
     * view and the other three text views are not kept here.
     */
    public ActivityRecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView appCompatImageView
            , @NonNull AppCompatTextView textView4
            , @NonNull AppCompatTextView appCompatTextView0
            , @NonNull AutoInsetView autoInsetView
            , @NonNull AppCompatButton appCompatButton
            , @NonNull AppCompatTextView appCompatTextView2
            , @NonNull AppCompatTextView appCompatTextView3
            , @NonNull TextToolbar textToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = frameLayout;
        this.nameText = appCompatTextView0;
        this.actionButton = appCompatButton;
        this.toolbar = textToolbar;
    }

    /**
     * Implementations store the model in viewModel and mark it dirty, so the next binding pass
     * reads its data.
     */
    public abstract void setViewModel(@Nullable RecordViewModel recordViewModel);
}
