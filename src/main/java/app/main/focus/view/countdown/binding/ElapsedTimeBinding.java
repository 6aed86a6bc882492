/*
 * Base binding for elapsed_time_dialog that gives close and dismiss views plus elapsed, start and
 * end time texts; the generated subclass locates them, and the static inflate and bind methods go
 * through DataBindingUtil, so that subclass is what comes back.
 */
package app.main.focus.view.countdown.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class ElapsedTimeBinding extends ViewDataBinding {

    @NonNull
    public final View closeButton;

    @NonNull
    public final View dismissButton;

    @NonNull
    public final TextView elapsed;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final TextView startTime;

    protected ElapsedTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View closeButton
        , View dismissButton
        , TextView elapsed
        , TextView endTime
        , TextView startTime
        ) {
        // _localFieldCount tells the base class how many observable fields to watch; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.dismissButton = dismissButton;
        this.elapsed = elapsed;
        this.endTime = endTime;
        this.startTime = startTime;
    }

    @NonNull
    public static ElapsedTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.elapsed_time_dialog, root, attachToRoot);
    }

    public static ElapsedTimeBinding bind(@NonNull View view) {
        // A view that is already bound yields its existing binding instead of a new one.
        return DataBindingUtil.bind(view);
    }
}
