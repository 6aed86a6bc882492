/*
 * Maps the single layout oa_ to OaBindingImpl for the data binding library. getDataBinder turns a
 * layout id into local index 1 and checks the root's tag before building the binding. getLayoutId
 * turns the tag back into the layout id. convertBrIdToString knows only id 0, which is named
 * "_all".
 */
package app.game.core.phrase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.game.core.phrase.databinding.OaBindingImpl;

import java.util.HashMap;

import net.diandroidwgx.tdpctsbanana.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local index starts at 1 because SparseIntArray.get returns 0 for a missing key, which
     * marks a layout that is not registered here.
     */
    private static final int LAYOUT_OA_ = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa_, LAYOUT_OA_);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Layout ids from outside this module give 0 and fall through to return null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A root without a tag cannot be matched, so binding fails immediately.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_OA_: {
                    // The double underscore comes from the layout name oa_ followed by the _0
                    // suffix.
                    if ("layout/oa__0".equals(tag)) {
                        return new OaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for oa_ is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Bindings built over several root views are not produced here; the result is always null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A tag that is not in the map, such as "layout/oa_0", gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 maps to "_all"; SparseArray.get returns null for any other id.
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
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/oa__0", R.layout.oa_);
        }
    }
}
