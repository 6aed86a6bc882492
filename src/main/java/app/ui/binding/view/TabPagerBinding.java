/*
 * Abstract data-binding base for a tabbed pager screen. It holds progress bar, content view, pager
 * and tab layout as final fields, and its static inflate creates a binding for a fixed layout
 * resource.
 */
package app.ui.binding.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tz.gg.pipe.view.AutoInsetView;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final AutoInsetView contentView;

    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    public TabPagerBinding(Object _bindingComponent, View _root,int _localFieldCount
        , ProgressBar progressBar
        , AutoInsetView contentView
        , ViewPager2 viewPager
        , TabLayout tabLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.contentView = contentView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
    /**
     * Fixed at zero; inflate below names its layout resource directly instead of reading this.
     */
    public static final int layoutId = 0;

    /**
     * Inflates the fixed layout with the default binding component; attachToRoot decides whether
     * the inflated view is added to root.
     */
    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The concrete class returned depends on what the data-binding mapper links to this layout
        // resource.
        return ViewDataBinding.<TabPagerBinding>inflateInternal(inflater, R.layout.ww0, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
