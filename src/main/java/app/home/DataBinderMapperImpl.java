/*
 * Resolves binding classes for the c0r and xq0 layouts. getDataBinder turns the layout id into a
 * local constant, checks the root view's tag against the string recorded for that layout, and
 * builds HomeFullBinding or HomeLayoutBinding; any other tag throws. getLayoutId maps the same
 * tags back to layout ids, and convertBrIdToString knows only id 0.
 */
package app.home;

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

import app.home.databinding.HomeFullBinding;
import app.home.databinding.HomeLayoutBinding;

import net.diandroidwgx.tdpctsbanana.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_C0R = 1;

    private static final int LAYOUT_XQ0 = 2;

    /**
     * Layout ids not put here read back as 0, so getDataBinder returns null for them.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c0r, LAYOUT_C0R);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xq0, LAYOUT_XQ0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A registered layout without a tag cannot be checked, so it throws instead of
            // guessing.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_C0R: {
                    // c0r is matched by the tag "layout/vest_a05_layout_home05_0".
                    // InnerLayoutIdLookup maps that same string to R.layout.c0r, so the two tables
                    // must change together.
                    if ("layout/vest_a05_layout_home05_0".equals(tag)) {
                        return new HomeFullBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for c0r is invalid. Received: " + tag);
                }
                case LAYOUT_XQ0: {
                    // For example, getLayoutId("layout/xq0_0") gives R.layout.xq0, which becomes
                    // LAYOUT_XQ0 here and, with that tag, a new HomeLayoutBinding.
                    if ("layout/xq0_0".equals(tag)) {
                        return new HomeLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for xq0 is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No cases, so the array form returns null even for c0r and xq0.
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Null for any id other than 0.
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
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/vest_a05_layout_home05_0", R.layout.c0r);
            sKeys.put("layout/xq0_0", R.layout.xq0);
        }
    }
}
