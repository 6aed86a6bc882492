/*
 * Maps the tab_container layout to its generated binding. A layout resource id is first turned
 * into a local id through INTERNAL_LAYOUT_ID_LOOKUP, and only a positive local id goes on to the
 * root-tag check that builds TabContainerBindingImpl. getLayoutId goes the other way, from a tag
 * string to the resource id, through InnerLayoutIdLookup.
 */
package com.example.openlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.openlib.databinding.TabContainerBindingImpl;

import java.util.HashMap;

import net.diandroidwgx.tdpctsbanana.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_TAB_CONTAINER = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_container, LAYOUT_TAB_CONTAINER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown id, and local ids start at 1, so any other
        // layout falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root tag names the layout variant. A missing tag or a different tag throws
            // rather than returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_TAB_CONTAINER: {
                    // Only the single variant tagged layout/tab_container_0 is known.
                    if ("layout/tab_container_0".equals(tag)) {
                        return new TabContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_container is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0.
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
     * A nested holder class, so the tag map is only built when getLayoutId first touches it.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/tab_container_0", R.layout.tab_container);
        }
    }
}
