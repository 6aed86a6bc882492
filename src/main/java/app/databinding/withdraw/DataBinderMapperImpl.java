/*
 * Turns a layout resource id and an inflated root view into the matching binding object for five
 * layouts, and maps a root tag string back to its layout id. getDataBinder first narrows the
 * resource id to a small local constant, then checks the root's tag before constructing the
 * binding. getLayoutId answers the reverse question from a separate string table. Layouts not
 * listed here yield null or 0.
 */
package app.databinding.withdraw;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.base.feature.wallet.binding.CommonWithdrawBindingImpl;
import app.databinding.ItemViewHolderImpl;
import app.ui.binding.ImageViewBinding;

import java.util.HashMap;

import net.diandroidwgx.tdpctsbanana.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, which
     * getDataBinder reads as not handled.
     */
    private static final int LAYOUT_AW = 1;

    private static final int LAYOUT_AWCONTENT = 2;

    private static final int LAYOUT_IKY = 3;

    private static final int LAYOUT_TFO = 4;

    private static final int LAYOUT_ZKF = 5;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aw, LAYOUT_AW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aw_content, LAYOUT_AWCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iky, LAYOUT_IKY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tfo, LAYOUT_TFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zkf, LAYOUT_ZKF);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.aw_content gives 2, the tag must then be "layout/aw_content_0", and an
        // AwContentBindingImpl is built. An unlisted layout id gives 0 and the method returns
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Without a tag the view cannot be matched to its layout, so this throws
            // RuntimeException instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_AW: {
                    // The tag is compared by value with equals, so a tag of another type or
                    // another layout's string falls through to the IllegalArgumentException.
                    if ("layout/aw_0".equals(tag)) {
                        return new AwBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aw is invalid. Received: " + tag);
                }
                case LAYOUT_AWCONTENT: {
                    if ("layout/aw_content_0".equals(tag)) {
                        return new AwContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for aw_content is invalid. Received: " + tag);
                }
                case LAYOUT_IKY: {
                    if ("layout/iky_0".equals(tag)) {
                        return new CommonWithdrawBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for iky is invalid. Received: " + tag);
                }
                case LAYOUT_TFO: {
                    if ("layout/tfo_0".equals(tag)) {
                        return new ImageViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tfo is invalid. Received: " + tag);
                }
                case LAYOUT_ZKF: {
                    if ("layout/zkf_0".equals(tag)) {
                        return new ItemViewHolderImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for zkf is invalid. Received: " + tag);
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
        // A tag missing from the table gives 0, the same result as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * A nested holder, so the string table is built only when getLayoutId first touches it,
     * following Java's lazy class initialization.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/aw_0", R.layout.aw);
            sKeys.put("layout/aw_content_0", R.layout.aw_content);
            sKeys.put("layout/iky_0", R.layout.iky);
            sKeys.put("layout/tfo_0", R.layout.tfo);
            sKeys.put("layout/zkf_0", R.layout.zkf);
        }
    }
}
