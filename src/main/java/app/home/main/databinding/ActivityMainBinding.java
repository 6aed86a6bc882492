/*
 * Abstract binding for layout hvq that exposes its TabLayout and ViewPager as final fields.
 * Inflate and bind go through DataBindingUtil, which returns the concrete ActivityMainBindingImpl
 * built by the hvq mapper.
 */
package app.home.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout mainBottomLayout;

    @NonNull
    public final ViewPager mainViewpager;

    /**
     * Arguments come tab layout first, then view pager; ActivityMainBindingImpl passes slots 2 and
     * 1 in that order.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout mainBottomLayout
        , ViewPager mainViewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainBottomLayout = mainBottomLayout;
        this.mainViewpager = mainViewpager;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params; with attachToRoot it also becomes the parent.
        return DataBindingUtil.inflate(inflater, R.layout.hvq, root, attachToRoot);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.hvq, null, false);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
