/*
 * Tells data binding which binding class to create for each of seven layouts. A layout resource id
 * is first mapped to a local number from 1 to 7, the root view's tag is checked against the tag
 * expected for that layout, and only then is the matching binding built from that view.
 * getLayoutId runs the reverse lookup, from a tag string back to the resource id. Ids that are not
 * in the table give null or 0, not an error.
 */
package core.shared.news.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.feature.news.databinding.FragmentNewsTtBindingImpl;
import app.news.databinding.FragmentNewsListBindingImpl;
import app.news.databinding.FragmentNewsTabBindingImpl;
import app.news.ui.hot.databinding.DetailBindingImpl;
import app.news.ui.hot.databinding.FragmentHotBindingImpl;
import app.news.ui.hot.databinding.HotInputBindingImpl;
import core.shared.news.ui.binding.WebPageBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

import net.diandroidwgx.tdpctsbanana.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean the layout is not one of these seven.
     */
    private static final int LAYOUT_JGH = 1;

    private static final int LAYOUT_DL_ = 2;

    private static final int LAYOUT_TQ9 = 3;

    private static final int LAYOUT_ODJ = 4;

    private static final int LAYOUT_JHY = 5;

    private static final int LAYOUT_VQQ = 6;

    private static final int LAYOUT_Z5X = 7;

    /**
     * Sized for exactly the seven layouts filled in below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jgh, LAYOUT_JGH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_, LAYOUT_DL_);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tq9, LAYOUT_TQ9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.odj, LAYOUT_ODJ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jhy, LAYOUT_JHY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vqq, LAYOUT_VQQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z5x, LAYOUT_Z5X);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown layout ids give 0, fail the check below and end in null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Binding depends on the layout tag, so a view without one fails loudly here and never
            // returns a half-built binding.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_JGH: {
                    // Only the exact tag "layout/jgh_0" builds WebPageBindingImpl; any other tag
                    // on a view with this layout id throws the exception below.
                    if ("layout/jgh_0".equals(tag)) {
                        return new WebPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for jgh is invalid. Received: " + tag);
                }
                case LAYOUT_DL_: {
                    if ("layout/dl__0".equals(tag)) {
                        return new FragmentNewsTtBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dl_ is invalid. Received: " + tag);
                }
                case LAYOUT_TQ9: {
                    if ("layout/tq9_0".equals(tag)) {
                        return new FragmentNewsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tq9 is invalid. Received: " + tag);
                }
                case LAYOUT_ODJ: {
                    if ("layout/odj_0".equals(tag)) {
                        return new FragmentNewsTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for odj is invalid. Received: " + tag);
                }
                case LAYOUT_JHY: {
                    if ("layout/jhy_0".equals(tag)) {
                        return new FragmentHotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for jhy is invalid. Received: " + tag);
                }
                case LAYOUT_VQQ: {
                    if ("layout/vqq_0".equals(tag)) {
                        return new DetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vqq is invalid. Received: " + tag);
                }
                case LAYOUT_Z5X: {
                    if ("layout/z5x_0".equals(tag)) {
                        return new HotInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for z5x is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // None of the seven layouts is handled here, so after the tag check this method always
            // returns null.
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // A tag that is not in the table, such as "layout/abc_0", gives 0 instead of throwing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is known and gives "_all"; every other id gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        /**
         * Being inside a nested class, the table is built only on first use.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag, and is also built only on
         * first use.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/jgh_0", R.layout.jgh);
            sKeys.put("layout/dl__0", R.layout.dl_);
            sKeys.put("layout/tq9_0", R.layout.tq9);
            sKeys.put("layout/odj_0", R.layout.odj);
            sKeys.put("layout/jhy_0", R.layout.jhy);
            sKeys.put("layout/vqq_0", R.layout.vqq);
            sKeys.put("layout/z5x_0", R.layout.z5x);
        }
    }
}
