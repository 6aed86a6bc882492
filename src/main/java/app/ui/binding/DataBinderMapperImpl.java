/*
 * Maps layout ids and root-view tags to binding objects for six layouts, so data binding can build
 * the right binding for an inflated or bound view. A layout id is first turned into a small local
 * index through a sparse table that the static block fills once. The single-view getDataBinder
 * switches on that index and checks the root view's tag string before constructing the binding.
 * getLayoutId works in the other direction, from tag string to layout id, through a map in a
 * nested holder class. The tag strings in the switch and in that map must stay in step.
 */
package app.ui.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.wallet.ui.common.view.binding.TextToolbarBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

import net.diandroidwgx.tdpctsbanana.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * mean "layout not handled here".
     */
    private static final int LAYOUT_EOZ = 1;

    private static final int LAYOUT_WQJ = 2;

    private static final int LAYOUT_DQZ = 3;

    private static final int LAYOUT_CONTAINERAPPBAR = 4;

    private static final int LAYOUT_RESULTDIALOG = 5;

    private static final int LAYOUT_LOTTIELAYOUT = 6;

    /**
     * The initial capacity of 6 matches the six layouts. The table is filled once when the class
     * loads and is only read after that.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eoz, LAYOUT_EOZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wqj, LAYOUT_WQJ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dqz, LAYOUT_DQZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_app_bar, LAYOUT_CONTAINERAPPBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_dialog, LAYOUT_RESULTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottie_layout, LAYOUT_LOTTIELAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: a layout id that is not in the table gives 0, the branch is skipped, and the
        // method returns null instead of throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A null tag fails fast with a RuntimeException before any case is tried.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_EOZ: {
                    if ("layout/eoz_0".equals(tag)) {
                        return new TextToolbarBindingImpl(component, view);
                    }
                    // A tag that does not match the string expected for the resolved layout throws
                    // IllegalArgumentException instead of falling through to another case. Every
                    // case below follows the same pattern.
                    throw new IllegalArgumentException("The tag for eoz is invalid. Received: " + tag);
                }
                case LAYOUT_WQJ: {
                    if ("layout/wqj_0".equals(tag)) {
                        return new ImageTextsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wqj is invalid. Received: " + tag);
                }
                case LAYOUT_DQZ: {
                    if ("layout/dqz_0".equals(tag)) {
                        return new app.databinding.ContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dqz is invalid. Received: " + tag);
                }
                case LAYOUT_CONTAINERAPPBAR: {
                    if ("layout/container_app_bar_0".equals(tag)) {
                        return new app.databinding.ContainerAppBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for container_app_bar is invalid. Received: " + tag);
                }
                case LAYOUT_RESULTDIALOG: {
                    if ("layout/result_dialog_0".equals(tag)) {
                        return new GradientButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for result_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_LOTTIELAYOUT: {
                    if ("layout/lottie_layout_0".equals(tag)) {
                        return new LottieLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lottie_layout is invalid. Received: " + tag);
                }
            }
        }
        // null means this mapper does not handle the layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the tag lookup, so views[0] below is never
        // read out of bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so a known layout whose first view has a tag still returns
            // null. A null tag still throws.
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
        // A missing key gives null, which is turned into 0 instead of being unboxed and throwing
        // NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, mapped to "_all". Any other id returns null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holder class whose map is built the first time getLayoutId reads it, not when the mapper
     * class loads.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/eoz_0", R.layout.eoz);
            sKeys.put("layout/wqj_0", R.layout.wqj);
            sKeys.put("layout/dqz_0", R.layout.dqz);
            sKeys.put("layout/container_app_bar_0", R.layout.container_app_bar);
            sKeys.put("layout/result_dialog_0", R.layout.result_dialog);
            sKeys.put("layout/lottie_layout_0", R.layout.lottie_layout);
        }
    }
}
