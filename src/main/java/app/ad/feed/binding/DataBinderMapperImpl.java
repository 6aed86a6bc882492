/*
 * Resolves one layout, layout_ad_lottie, to AdPosition. getDataBinder checks the resource id first
 * and then the root tag. getLayoutId maps that tag back to the resource id. Any other layout gets
 * null or 0, so the caller can try another mapper.
 */
package app.ad.feed.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_LAYOUTADLOTTIE = 1;

    /**
     * Index 1 for the one layout; SparseIntArray.get returns 0 for an unknown id, which fails the
     * > 0 test.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ad_lottie, LAYOUT_LAYOUTADLOTTIE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout with no tag cannot be matched, so this throws instead of
                // returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_LAYOUTADLOTTIE: {
                    if ("layout/layout_ad_lottie_0".equals(tag)) {
                        return new AdPosition(component, view);
                    }
                    // A wrong tag on a known layout is an error, not a miss.
                    throw new IllegalArgumentException("The tag for layout_ad_lottie is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The form that takes several root views always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Only this exact tag gives the resource id; every other string gives 0.
        return "layout/layout_ad_lottie_0".equals(tag) ? R.layout.layout_ad_lottie : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // There are no variable names to convert, so this always returns null.
        return null;
    }
}
