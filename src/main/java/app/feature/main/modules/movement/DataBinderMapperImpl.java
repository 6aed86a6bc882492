/*
 * Maps the three layouts yud, apj and vpb of this module to their binding classes. A layout
 * resource id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the expected tag string, and a binding object is built
 * only on a match. getLayoutId works the other way, from tag string back to resource id through
 * InnerLayoutIdLookup. Both tables must list the same layouts and tags, or a view could be
 * accepted by one lookup and rejected by the other.
 */
package app.feature.main.modules.movement;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.daily.databinding.VpbBindingImpl;
import app.feature.main.modules.movement.databinding.MovementFragmentBindingImpl;
import app.feature.main.modules.movement.databinding.MovementHistoryFragmentBindingImpl;

import java.util.HashMap;

import net.diandroidwgx.tdpctsbanana.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_YUD = 1;
    private static final int LAYOUT_APJ = 2;
    private static final int LAYOUT_VPB = 3;

    /**
     * Keys are layout resource ids and values are the local constants above. SparseIntArray.get
     * returns 0 for a missing key, which is why no constant is 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yud, LAYOUT_YUD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apj, LAYOUT_APJ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vpb, LAYOUT_VPB);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id not in the table yields 0, so the method falls through to return null. For
        // example, an unrelated layout id gives 0 and no binding.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout whose root carries no tag fails here, before any case is tried.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_YUD: {
                    // The tag must equal this string exactly. A view tagged for another layout,
                    // such as layout/apj_0 under case yud, throws below instead of returning null.
                    if ("layout/yud_0".equals(tag)) {
                        return new MovementFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for yud is invalid. Received: " + tag);
                }
                case LAYOUT_APJ: {
                    if ("layout/apj_0".equals(tag)) {
                        return new MovementHistoryFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for apj is invalid. Received: " + tag);
                }
                case LAYOUT_VPB: {
                    if ("layout/vpb_0".equals(tag)) {
                        return new VpbBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vpb is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts are not handled in this mapper; this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the same value that means no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * This holder class is initialised by the JVM only on first access, so its map is built on the
     * first getLayoutId call.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/yud_0", R.layout.yud);
            sKeys.put("layout/apj_0", R.layout.apj);
            sKeys.put("layout/vpb_0", R.layout.vpb);
        }
    }
}
