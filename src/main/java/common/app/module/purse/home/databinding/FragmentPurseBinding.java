/*
 * Abstract binding for fragment_purse that exposes the included purse_home_content binding and the
 * header container. The inflate overloads and bind go through DataBindingUtil, which picks the
 * concrete class through the module's mapper, using the layout id and the root tag.
 */
package common.app.module.purse.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class FragmentPurseBinding extends ViewDataBinding {

    @NonNull
    public final PurseHomeContentBinding content;

    @NonNull
    public final FrameLayout headerContainer;

    protected FragmentPurseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PurseHomeContentBinding content
        , FrameLayout headerContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.headerContainer = headerContainer;
        // Registers content as contained in this binding, so a rebind requested by content is
        // routed through this parent.
        setContainedBinding(this.content);
    }

    @NonNull
    public static FragmentPurseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_purse, root, attachToRoot);
    }

    @NonNull
    public static FragmentPurseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller adds the root view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_purse, null, false);
    }

    public static FragmentPurseBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
