/*
 * Connects four layout resources of the water module to their generated binding classes for the
 * data binding framework. A static block gives each layout resource id a small code from 1 to 4,
 * and getDataBinder turns that code into a binding after checking the root view's tag against an
 * expected decoded string. getLayoutId goes the other way, from a tag string to a resource id,
 * through the nested lookup map. collectDependencies returns the mappers of other modules, so the
 * framework can try them for lookups this class cannot answer.
 */
package com.mc.cpyr.amazing.module_water;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.diandroidwgx.tdpctsbanana.R;

import core.feature.water.ui.layout.databinding.A95Binding;
import core.feature.water.ui.layout.databinding.M7iBinding;
import core.feature.water.ui.layout.databinding.MmfBinding;
import core.feature.water.ui.layout.databinding.Vp2Binding;
import core.util.message.decode.bytes.MessageDecoder;
import core.util.text.decode.bytes.ByteDecoder;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local codes are all positive so that 0, which SparseIntArray returns for a missing key,
     * can mean the id is not one of this module's layouts.
     */
    private static final int LAYOUT_M7I = 3;

    private static final int LAYOUT_MMF = 2;

    private static final int LAYOUT_A95 = 1;

    private static final int LAYOUT_VP2 = 4;

    /**
     * Maps a resource id to its local code. It is filled once when the class loads and is read by
     * getDataBinder and getDataBinderForViews.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(4);

    static {
        layoutCodes.put(R.layout.m7i, LAYOUT_M7I);
        layoutCodes.put(R.layout.mmf, LAYOUT_MMF);
        layoutCodes.put(R.layout.a95, LAYOUT_A95);
        layoutCodes.put(R.layout.vp2, LAYOUT_VP2);
    }

    public DataBinderMapperImpl() {
    }

    /**
     * Builds a new list on each call, with one mapper per dependent module; the initial capacity
     * of 16 matches the 16 entries added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    /**
     * A null tag returns 0 before the map is consulted. A tag missing from LayoutIdLookup also
     * gives 0; otherwise the stored R.layout id is returned.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpCode = LayoutIdLookup.layoutIdsByName.get(tag);
        return tmpCode == null ? 0 : tmpCode;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // An id not in layoutCodes yields 0, so this block is skipped and null is returned. For
        // example, R.layout.mmf maps to 2 and reaches the LAYOUT_MMF case.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout whose root view has no tag is treated as an error, not as a miss.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(ByteDecoder.decode(new byte[]{}, 11));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_A95: {
                    // Only an exact string match on the tag builds the binding. Any other tag
                    // throws IllegalArgumentException, with a message built from that tag.
                    if (ByteDecoder.decode(new byte[]{}, 243).equals(tag)) {
                        return new A95Binding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.decodeWithTag(new byte[]{}, 82, new StringBuilder(), tag));
                }
                case  LAYOUT_MMF: {
                    if (ByteDecoder.decode(new byte[]{}, 220).equals(tag)) {
                        return new MmfBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.decodeWithValue(new byte[]{}, 40, new StringBuilder(), tag));
                }
                case  LAYOUT_M7I: {
                    if (StringDecoder.decode(new byte[]{}, 53).equals(tag)) {
                        return new M7iBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.decodeWithTag(new byte[]{}, 246, new StringBuilder(), tag));
                }
                case  LAYOUT_VP2: {
                    // The expected tag here comes from the same decode call as the vp2 key in
                    // LayoutIdLookup.
                    if (StringDecoder.decode(new byte[]{}, 166).equals(tag)) {
                        return new Vp2Binding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.decodeWithValue(new byte[]{}, 190, new StringBuilder(), tag));
                }
            }
        }
        // Reached only for ids with no local code, because each code from 1 to 4 either returns a
        // binding or throws in its case.
        return null;
    }

    /**
     * Multi-view binding: after the guards it returns null for every layout. Only a known layout
     * whose first view has no tag throws.
     */
    @Override
    public ViewDataBinding getDataBinderForViews(
            DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0 || layoutCodes.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 126));
        }
        return null;
    }

    // Maps layout tag strings to layout resource ids.
    public static class LayoutIdLookup {

        /**
         * Each key is a decoded tag string and each value an R.layout id; the map is read only by
         * getLayoutId.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(4);

        static {
            layoutIdsByName.put(ByteDecoder.decode(new byte[]{}, 87), R.layout.a95);
            layoutIdsByName.put(ByteDecoder.decode(new byte[]{}, 127), R.layout.mmf);
            layoutIdsByName.put(ByteDecoder.decode(new byte[]{}, 45), R.layout.m7i);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 166), R.layout.vp2);
        }
    }
}
