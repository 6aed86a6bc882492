/*
 * Resolves the data-binding class for this module's four layouts. A layout resource id is turned
 * into a local index from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against an expected decoded string, and on a match the binding class for that index is
 * built. getLayoutId goes the other way, from tag to layout id, through InnerLayoutIdLookup.sKeys.
 * Both tables are filled in static initializers, and the indices in the switch must stay in step
 * with them.
 */
package com.mc.cpyr.walk_run.module_sleep;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.ui.modules.bindings.sleep.views.AppContextHolder;
import core.ui.modules.bindings.sleep.views.DrawVideoCallbacks;
import core.ui.modules.bindings.sleep.views.AdPosition;
import core.ui.modules.bindings.sleep.views.SleepLayoutBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import support.strings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the local binding index handled in getDataBinder.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        // Each value is a case label in getDataBinder's switch. The labels start at 1 because
        // SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not one of this
        // module's.
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.diandroidwgx.tdpctsbanana.R.layout.mti, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.diandroidwgx.tdpctsbanana.R.layout.rr7, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.diandroidwgx.tdpctsbanana.R.layout.jhl, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.diandroidwgx.tdpctsbanana.R.layout.x9g, 4);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layoutId not put in the table yields 0, fails the check below and ends at return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A binding is only built from a tagged root view; an untagged view throws instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 1000-775));
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The switch has already fixed the layout, so the tag only confirms that the
                    // view matches it. A tag that differs throws, with the tag appended to the
                    // message.
                    if(core.text.bytes.decoding.BytesDecoder.decode(new byte[]{}, 1000-898).equals(tag)) {
                        return new AppContextHolder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(core.text.messages.formatting.MessageFormatter.appendDecodedThenObject(new byte[]{}, 1000-752, new StringBuilder(), tag));
                }
                case  2: {
                    if(core.text.bytes.decoding.BytesDecoder.decode(new byte[]{}, 1000-915).equals(tag)) {
                        return new SleepLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(core.text.messages.formatting.MessageFormatter.appendDecodedAndObject(new byte[]{}, 1000-771, new StringBuilder(), tag));
                }
                case  3: {
                    if(core.text.bytes.decoding.BytesDecoder.decode(new byte[]{}, 1000-763).equals(tag)) {
                        return new AdPosition(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(core.text.messages.formatting.MessageFormatter.appendDecodedAndObject(new byte[]{}, 1000-815, new StringBuilder(), tag));
                }
                case  4: {
                    // Same check as the cases above, but the expected tag comes from StringDecoder
                    // rather than BytesDecoder.
                    if(StringDecoder.decode(new byte[]{}, 1000-991).equals(tag)) {
                        return new DrawVideoCallbacks(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(core.text.messages.formatting.MessageFormatter.appendDecodedThenObject(new byte[]{}, 1000-866, new StringBuilder(), tag));
                }
            }
        }
        // Reached for any layout id absent from INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. Once that tag is non-null, the method still
            // returns null, because no case here builds a binding from several views.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(core.text.bytes.decoding.BytesDecoder.decode(new byte[]{}, 1000-752));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same absent value that
        // INTERNAL_LAYOUT_ID_LOOKUP.get yields.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 16 matches the sixteen mappers added below. Each call creates fresh
        // instances.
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

    // Maps layout tags to layout resource ids.
    public static class InnerLayoutIdLookup {
        /**
         * A lookup succeeds only when the tag text equals exactly what the decoder returned for
         * that entry.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            // These entries cover the same four layouts as INTERNAL_LAYOUT_ID_LOOKUP. Adding a
            // layout means updating both tables and the switch.
            sKeys.put(StringDecoder.decode(new byte[]{}, 1000-884), net.diandroidwgx.tdpctsbanana.R.layout.mti);
            sKeys.put(core.text.bytes.decoding.BytesDecoder.decode(new byte[]{}, 1000-837), net.diandroidwgx.tdpctsbanana.R.layout.rr7);
            sKeys.put(StringDecoder.decode(new byte[]{}, 1000-978), net.diandroidwgx.tdpctsbanana.R.layout.jhl);
            sKeys.put(StringDecoder.decode(new byte[]{}, 1000-954), net.diandroidwgx.tdpctsbanana.R.layout.x9g);
        }
    }
}
