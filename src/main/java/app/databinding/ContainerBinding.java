/*
 * Declares the typed handle for the layout R.layout.dqz. It holds an included app bar, exposed as
 * its own ContainerAppBarBinding, and a FrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class ContainerBinding extends ViewDataBinding {

    /**
     * Never null after construction; its toolbar field reaches the Toolbar inside the include.
     */
    @NonNull
    public final ContainerAppBarBinding appBar;

    @NonNull
    public final FrameLayout frameLayout;

    protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContainerAppBarBinding appBar
        , FrameLayout frameLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        // Makes appBar hand its rebind requests to this binding, so both update in the same pass.
        setContainedBinding(this.appBar);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dqz, root, attachToRoot);
    }

    public static ContainerBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
