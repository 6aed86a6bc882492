/*
 * Data binding mapper that turns a layout resource and its inflated root view into the matching
 * binding class. A layout id is first mapped to a small internal number. The root view's tag, of
 * the form layout/<name>_0, must then match before the binding is built. The mapper also maps such
 * tags back to layout ids and binding variable ids back to names. Layouts not listed here give
 * null.
 */
package app.binding.conversation;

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

import net.diandroidwgx.tdpctsbanana.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0
     * means the layout is not handled here.
     */
    private static final int LAYOUT_CHATHOME = 1;

    private static final int LAYOUT_YWV = 2;

    private static final int LAYOUT_XCQ = 3;

    private static final int LAYOUT_CHATCHOICEDIALOG = 4;

    /**
     * Capacity 4 matches the four layouts registered below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_home, LAYOUT_CHATHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ywv, LAYOUT_YWV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xcq, LAYOUT_XCQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_choice_dialog, LAYOUT_CHATCHOICEDIALOG);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.ywv maps to 2, so only the ywv case runs; any other id gives 0,
        // skips the block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A root without a tag cannot be matched to a layout variant, so it is rejected
            // outright.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_CHATHOME: {
                    // Only the exact variant tag is accepted, so a view inflated from some other
                    // layout throws instead of being bound to the wrong class.
                    if ("layout/chat_home_0".equals(tag)) {
                        return new HomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_home is invalid. Received: " + tag);
                }
                case LAYOUT_YWV: {
                    if ("layout/ywv_0".equals(tag)) {
                        return new PopularityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ywv is invalid. Received: " + tag);
                }
                case LAYOUT_XCQ: {
                    if ("layout/xcq_0".equals(tag)) {
                        // This layout binds to a class in another package, so it is named in full.
                        return new com.app.main.chat.databinding.ConversationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for xcq is invalid. Received: " + tag);
                }
                case LAYOUT_CHATCHOICEDIALOG: {
                    if ("layout/chat_choice_dialog_0".equals(tag)) {
                        return new ResultDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_choice_dialog is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array has no first view to read a tag from, so null is returned early.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No layout here is bound from several root views, so there are no cases, and even a
            // known id ends in null.
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null tags and unknown tags both map to 0, meaning no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id other than 0.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Kept in a nested holder class so the table is built only when first used.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 stands for all binding variables at once.
            sKeys.put(0, "_all");
        }
    }

    /**
     * The reverse of the tag checks in getDataBinder: each tag maps to its layout resource.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/chat_home_0", R.layout.chat_home);
            sKeys.put("layout/ywv_0", R.layout.ywv);
            sKeys.put("layout/xcq_0", R.layout.xcq);
            sKeys.put("layout/chat_choice_dialog_0", R.layout.chat_choice_dialog);
        }
    }
}
