/*
 * Maps the countdown_dialog and elapsed_time_dialog layouts to their generated bindings.
 * getDataBinder turns the resource id into a local constant, checks the root view's tag against
 * the single variant each layout has, and builds CountdownDialogBindingImpl or
 * ElapsedTimeBindingImpl. getLayoutId maps a tag back to its resource id.
 */
package app.countdown;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.focus.view.countdown.binding.CountdownDialogBindingImpl;
import app.main.focus.view.countdown.binding.ElapsedTimeBindingImpl;

import java.util.HashMap;

import net.diandroidwgx.tdpctsbanana.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Constants start at 1 because SparseIntArray.get returns 0 for an absent key; 0 then means
     * the layout is not handled here and the method returns null.
     */
    private static final int LAYOUT_COUNTDOWNDIALOG = 1;

    private static final int LAYOUT_ELAPSEDTIMEDIALOG = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.countdown_dialog, LAYOUT_COUNTDOWNDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.elapsed_time_dialog, LAYOUT_ELAPSEDTIMEDIALOG);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_COUNTDOWNDIALOG: {
                    // Example: a root inflated from countdown_dialog carries
                    // layout/countdown_dialog_0 and gets CountdownDialogBindingImpl. Any other tag
                    // for that layout throws IllegalArgumentException instead of binding.
                    if ("layout/countdown_dialog_0".equals(tag)) {
                        return new CountdownDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for countdown_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_ELAPSEDTIMEDIALOG: {
                    if ("layout/elapsed_time_dialog_0".equals(tag)) {
                        return new ElapsedTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for elapsed_time_dialog is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not handled, so this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same answer as an unknown tag.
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

    private static class InnerLayoutIdLookup {
        /**
         * Kept in a nested holder class so the map is built only when getLayoutId first reads it,
         * not when the mapper loads.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/countdown_dialog_0", R.layout.countdown_dialog);
            sKeys.put("layout/elapsed_time_dialog_0", R.layout.elapsed_time_dialog);
        }
    }
}
