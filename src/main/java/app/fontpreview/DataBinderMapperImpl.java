/*
 * Maps five layout resources to their generated binding classes for the data binding library.
 * getDataBinder turns an app layout id into a local index through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks that the root view's tag equals the expected "layout/<name>_0" string before
 * building the matching Impl. getLayoutId does the reverse, from tag string to layout id, through
 * InnerLayoutIdLookup. Both tables must list the same five layouts with the same tags, or
 * inflating and binding will disagree about a view.
 */
package app.fontpreview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.feature.fontpreview.databinding.FontCardBindingImpl;
import app.main.feature.fontpreview.databinding.FontSampleBindingImpl;
import app.fontpreview.ui.main.databinding.TitleItemBindingImpl;
import app.fragment.databinding.FontScaleBindingImpl;
import app.main.ui.content.databinding.PageBindingImpl;

import java.util.HashMap;

import net.diandroidwgx.tdpctsbanana.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
     * only mean a layout that is not registered here.
     */
    private static final int LAYOUT_EGD = 1;

    private static final int LAYOUT_RSS = 2;

    private static final int LAYOUT_K94 = 3;

    private static final int LAYOUT_CTQ = 4;

    private static final int LAYOUT_S04 = 5;

    /**
     * The capacity of 5 matches the five entries put below; it is only an initial size.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.egd, LAYOUT_EGD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rss, LAYOUT_RSS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k94, LAYOUT_K94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ctq, LAYOUT_CTQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s04, LAYOUT_S04);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that is not registered here gives 0, so the method skips the tag checks and
        // falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root without a tag cannot be matched to a layout variant, so the mapper fails at
            // once rather than guessing.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_EGD: {
                    // Only the exact _0 tag is accepted. Calling equals on the literal also copes
                    // with a tag that is not a String, which then falls to the exception.
                    if ("layout/egd_0".equals(tag)) {
                        return new FontSampleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for egd is invalid. Received: " + tag);
                }
                case LAYOUT_RSS: {
                    if ("layout/rss_0".equals(tag)) {
                        return new FontCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rss is invalid. Received: " + tag);
                }
                case LAYOUT_K94: {
                    if ("layout/k94_0".equals(tag)) {
                        return new TitleItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for k94 is invalid. Received: " + tag);
                }
                case LAYOUT_CTQ: {
                    if ("layout/ctq_0".equals(tag)) {
                        return new PageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ctq is invalid. Received: " + tag);
                }
                case LAYOUT_S04: {
                    if ("layout/s04_0".equals(tag)) {
                        return new FontScaleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for s04 is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Bindings built over several root views are not produced by this mapper; the result is
        // always null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is reported as 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/rss_0" yields R.layout.rss, and any other string misses the map and
        // yields 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding variable names are exposed here, so every id maps to null.
        return null;
    }

    /**
     * Because this is a holder class, the map is filled on the first getLayoutId call rather than
     * when the mapper class loads.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/egd_0", R.layout.egd);
            sKeys.put("layout/rss_0", R.layout.rss);
            sKeys.put("layout/k94_0", R.layout.k94);
            sKeys.put("layout/ctq_0", R.layout.ctq);
            sKeys.put("layout/s04_0", R.layout.s04);
        }
    }
}
