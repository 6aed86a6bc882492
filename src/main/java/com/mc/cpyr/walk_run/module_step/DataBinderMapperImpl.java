/*
 * Builds the binding classes for this module's two layouts and maps tags back to layout ids.
 * getDataBinder turns a layout id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * view's tag against a decoded string and constructs StepLayoutBinding or StepContentBinding.
 * getLayoutId reads the reverse table in InnerLayoutIdLookup. Both tables are filled in static
 * initializers over the same two layout resources.
 */
package com.mc.cpyr.walk_run.module_step;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.ui.modules.bindings.step.views.StepLayoutBinding;
import core.ui.modules.bindings.step.views.StepContentBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import support.strings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the local binding index handled in getDataBinder.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        // Index 0 is never used, because SparseIntArray.get returns 0 for a key that was never
        // put.
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.diandroidwgx.tdpctsbanana.R.layout.pxu, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.diandroidwgx.tdpctsbanana.R.layout.o6s, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.o6s yields 2 and reaches the StepContentBinding case. Any id
        // outside the table yields 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // An untagged root view throws rather than being skipped.
            if(tag == null) {
                throw new RuntimeException(core.text.bytes.decoding.BytesDecoder.decode(new byte[]{}, 2164 -2152));
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag has to equal this decoded string exactly. Any other tag for the same
                    // layout throws IllegalArgumentException, with the tag added to the message.
                    if(StringDecoder.decode(new byte[]{}, 2164 -1935).equals(tag)) {
                        return new StepLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(core.text.messages.formatting.MessageFormatter.appendDecodedThenObject(new byte[]{}, 2164 -2088, new StringBuilder(), tag));
                }
                case  2: {
                    if(StringDecoder.decode(new byte[]{}, 2164 -2044).equals(tag)) {
                        return new StepContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(core.text.messages.formatting.MessageFormatter.appendDecodedThenObject(new byte[]{}, 2164 -2119, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty or null array returns null early, which keeps views[0] in bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is checked. A non-null tag still leads to null, because no binding is
            // built here from several root views.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(core.text.bytes.decoding.BytesDecoder.decode(new byte[]{}, 2164 -1929));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 stands for no layout, both for a null tag and for one missing from sKeys.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The same sixteen dependency mappers are added each time, in this order, into a list
        // sized for them.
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
         * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by decoded tag text.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            // Keep these two entries matched with INTERNAL_LAYOUT_ID_LOOKUP and the switch cases
            // when changing layouts.
            sKeys.put(core.text.bytes.decoding.BytesDecoder.decode(new byte[]{}, 2164 -1962), net.diandroidwgx.tdpctsbanana.R.layout.pxu);
            sKeys.put(StringDecoder.decode(new byte[]{}, 2164 -2091), net.diandroidwgx.tdpctsbanana.R.layout.o6s);
        }
    }
}
