/*
 * Abstract data-binding base for a layout with a flip pager and a circle indicator. The
 * constructor forwards only the component, root and field count, and keeps neither view.
 */
package app.ui.binding.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.zz.cardscreen.flipviewpager.FlipViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class BannerPagerBinding extends ViewDataBinding {

    public BannerPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, FlipViewPager pager, CircleIndicator indicator) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
