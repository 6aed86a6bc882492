/*
 * Base binding for countdown_dialog with one text view, elapsed; the generated subclass finds it,
 * and inflate and bind go through DataBindingUtil to obtain that subclass.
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

public abstract class CountdownDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView elapsed;

    protected CountdownDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView elapsed
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.elapsed = elapsed;
    }

    @NonNull
    public static CountdownDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false leaves it to the caller to add the root view to the parent.
        return DataBindingUtil.inflate(inflater, R.layout.countdown_dialog, root, attachToRoot);
    }

    public static CountdownDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
