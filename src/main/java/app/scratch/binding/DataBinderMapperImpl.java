/*
 * Data-binding mapper for two layouts, by7 and w33. getDataBinder turns a layout resource id into
 * a local constant, checks the root view's tag and constructs the matching binding class.
 * getLayoutId goes the other way, from a tag string to a layout id. Ids it does not know give null
 * or 0.
 */
package app.scratch.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_scratchers.databinding.By7LayoutBinding;
import com.mc.cpyr.module_scratchers.databinding.w33Binding;

import java.util.HashMap;

import net.diandroidwgx.tdpctsbanana.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_BY7 = 1;

    private static final int LAYOUT_W33 = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.by7, LAYOUT_BY7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w33, LAYOUT_W33);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for missing keys, so any layout not listed falls through to
        // the final null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose view has no tag throws before any binding class is chosen.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_BY7: {
                    // Only the exact _0 tag is accepted; any other tag on a known layout throws
                    // instead of returning null.
                    if ("layout/by7_0".equals(tag)) {
                        return new By7LayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for by7 is invalid. Received: " + tag);
                }
                case LAYOUT_W33: {
                    if ("layout/w33_0".equals(tag)) {
                        return new w33Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for w33 is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not mapped here, so the result is always null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Example: "layout/w33_0" gives R.layout.w33, and any other tag gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are mapped here, so every id gives null.
        return null;
    }

    /**
     * Nested holder, so the map is built only when the class is first touched, that is on the
     * first getLayoutId call with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/by7_0", R.layout.by7);
            sKeys.put("layout/w33_0", R.layout.w33);
        }
    }
}
