/*
 * Maps four layouts to their binding classes for this package. A layout id is translated to a
 * local index, the root view's tag is checked against the expected string, and the matching
 * binding is constructed. getLayoutId reverses the lookup, from tag to layout id, through a map
 * built on first use. convertBrIdToString knows only id 0. The tag strings in the switch and in
 * InnerLayoutIdLookup must agree.
 */
package app.ui.binding.view;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

import net.diandroidwgx.tdpctsbanana.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices run from 1 to 4. 0 is left free because SparseIntArray.get returns 0 for an
     * unknown layout id.
     */
    private static final int LAYOUT_FRAGMENTACTIONLIST = 1;

    private static final int LAYOUT_WW0 = 2;

    private static final int LAYOUT_D4R = 3;

    private static final int LAYOUT_DIALOGVIEW = 4;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_action_list, LAYOUT_FRAGMENTACTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ww0, LAYOUT_WW0);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d4r, LAYOUT_D4R);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view, LAYOUT_DIALOGVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: d4r's layout id yields 3 and the LAYOUT_D4R case runs. An unknown id yields 0,
        // and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root with no tag throws RuntimeException before any case is chosen.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTACTIONLIST: {
                    // Example: a view tagged "layout/fragment_action_list_0" gets a
                    // MainBindingImpl. Any other tag for this layout throws
                    // IllegalArgumentException.
                    if ("layout/fragment_action_list_0".equals(tag)) {
                        return new MainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_action_list is invalid. Received: " + tag);
                }
                case LAYOUT_WW0: {
                    if ("layout/ww0_0".equals(tag)) {
                        return new PagerScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ww0 is invalid. Received: " + tag);
                }
                case LAYOUT_D4R: {
                    if ("layout/d4r_0".equals(tag)) {
                        return new SplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for d4r is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGVIEW: {
                    if ("layout/dialog_view_0".equals(tag)) {
                        return new DialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No case is listed, so after the tag check this overload returns null for every
            // layout.
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives a null Integer, which becomes 0 instead of being unboxed.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Any id other than 0 returns null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Capacity 4 matches the four tag strings added below. The map is built when the holder
         * class is first used.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/fragment_action_list_0", R.layout.fragment_action_list);
            sKeys.put("layout/ww0_0", R.layout.ww0);
            sKeys.put("layout/d4r_0", R.layout.d4r);
            sKeys.put("layout/dialog_view_0", R.layout.dialog_view);
        }
    }
}
