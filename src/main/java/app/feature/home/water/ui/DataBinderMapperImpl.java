/*
 * Maps three layout resource ids, and their root tags, to binding classes: a95 to
 * FragmentWaterBindingImpl, vp2 to Vp2BindingImpl and m7i to M7iBindingImpl. getDataBinder narrows
 * the resource id to a local constant and checks the root's tag before constructing a binding.
 * getLayoutId maps a tag back to its resource id through a lazily built string table.
 */
package app.feature.home.water.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.home.water.ui.databinding.M7iBindingImpl;
import app.feature.home.water.ui.databinding.Vp2BindingImpl;
import app.lib.shared.feature.water.databinding.FragmentWaterBindingImpl;

import java.util.HashMap;

import net.diandroidwgx.tdpctsbanana.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Numbered from 1, because SparseIntArray.get returns 0 for an unlisted layout and 0 means not
     * handled here.
     */
    private static final int LAYOUT_A95 = 1;
    private static final int LAYOUT_VP2 = 2;
    private static final int LAYOUT_M7I = 3;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a95, LAYOUT_A95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp2, LAYOUT_VP2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m7i, LAYOUT_M7I);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.vp2 gives 2, so a root tagged "layout/vp2_0" yields a Vp2BindingImpl,
        // and any other tag throws IllegalArgumentException.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag throws RuntimeException instead of returning null, because the layout
            // cannot be confirmed.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_A95: {
                    if ("layout/a95_0".equals(tag)) {
                        return new FragmentWaterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for a95 is invalid. Received: " + tag);
                }
                case LAYOUT_VP2: {
                    if ("layout/vp2_0".equals(tag)) {
                        return new Vp2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vp2 is invalid. Received: " + tag);
                }
                case LAYOUT_M7I: {
                    if ("layout/m7i_0".equals(tag)) {
                        return new M7iBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for m7i is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The array form, for several root views, is never handled and always gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Null tags and unknown tags both give 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * A nested holder, so the map is built on first use by getLayoutId rather than when the mapper
     * loads.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/a95_0", R.layout.a95);
            sKeys.put("layout/vp2_0", R.layout.vp2);
            sKeys.put("layout/m7i_0", R.layout.m7i);
        }
    }
}
