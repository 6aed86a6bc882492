/*
 * Routes the two get-up-early fragment layouts to their binding classes for the data binding
 * library. getDataBinder maps a layout resource id to an internal number, checks the root view's
 * tag and builds FragmentGetUpEarlyBindingImpl or FragmentGetUpEarlyHistoryBindingImpl.
 * getLayoutId maps a tag back to the layout id. Multi-root layouts and variable names are not
 * served, so those methods return null.
 */
package lib.walk.app.signin.morning;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.walk.app.signin.morning.databinding.FragmentGetUpEarlyBindingImpl;
import lib.walk.app.signin.morning.databinding.FragmentGetUpEarlyHistoryBindingImpl;

import java.util.HashMap;

import net.diandroidwgx.tdpctsbanana.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers start at 1 because SparseIntArray.get returns 0 for ids it does not hold.
     */
    private static final int LAYOUT_FRAGMENT_GET_UP_EARLY = 1;
    private static final int LAYOUT_FRAGMENT_GET_UP_EARLY_HISTORY = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_up_early, LAYOUT_FRAGMENT_GET_UP_EARLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_up_early_history, LAYOUT_FRAGMENT_GET_UP_EARLY_HISTORY);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A value of 0 means the layout belongs elsewhere, and null is returned.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENT_GET_UP_EARLY: {
                    // The tag must match the layout exactly: a fragment_get_up_early view carrying
                    // the history tag throws instead of binding the wrong class.
                    if ("layout/fragment_get_up_early_0".equals(tag)) {
                        return new FragmentGetUpEarlyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_get_up_early is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_GET_UP_EARLY_HISTORY: {
                    if ("layout/fragment_get_up_early_history_0".equals(tag)) {
                        return new FragmentGetUpEarlyHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_get_up_early_history is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Every call returns null, whatever the views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No variable id names are provided, so callers always get null.
        return null;
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/fragment_get_up_early_0", R.layout.fragment_get_up_early);
            sKeys.put("layout/fragment_get_up_early_history_0", R.layout.fragment_get_up_early_history);
        }
    }
}
