/*
 * Resolves Android data-binding requests for six layouts of this module and lists the mappers of
 * dependent modules through collectDependencies. getLayoutId turns a tag string into a layout
 * resource id through LayoutTagMap.sKeys. getDataBinder turns that resource id into a local index
 * through sLayoutAP, checks the root view's tag against the expected string for that layout, and
 * constructs the matching binding class. Both lookup tables are static and filled once when their
 * class is initialised, so every instance shares them.
 */
package com.mc.cpyr.running.quarovia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.diandroidwgx.tdpctsbanana.R;

import common.feature.module.ui.page.binding.ErrorMessage;
import common.feature.module.ui.page.binding.AppContextHolder;
import common.feature.module.ui.page.binding.DrawVideoCallbacks;
import common.feature.module.ui.page.binding.AdPosition;
import common.feature.module.ui.page.binding.DismissClickListener;
import common.feature.module.ui.page.binding.AdHost;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import shaded.strings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
     * getDataBinder means the layout is not handled here.
     */
    private static final int LAYOUT_AP = 1;

    private static final int LAYOUT_AP1 = 2;

    private static final int LAYOUT_AP2 = 3;

    private static final int LAYOUT_AP3 = 4;

    private static final int LAYOUT_AP4 = 5;

    private static final int LAYOUT_AP5 = 6;

    // Maps layout resource ids to the local binding indices used in getDataBinder
    public static final SparseIntArray sLayoutAP = new SparseIntArray(6);

    static {
        // Keys are the layout resource ids and values are the local indices used as switch cases;
        // the six layouts here are the same ones that LayoutTagMap.sKeys maps back from tags.
        sLayoutAP.put(R.layout.ulq, LAYOUT_AP);
        sLayoutAP.put(R.layout.bmu, LAYOUT_AP1);
        sLayoutAP.put(R.layout.bpl, LAYOUT_AP2);
        sLayoutAP.put(R.layout.v0y, LAYOUT_AP3);
        sLayoutAP.put(R.layout.klc, LAYOUT_AP4);
        sLayoutAP.put(R.layout.qj0, LAYOUT_AP5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 18 equals the number of mappers added below, and they are
        // returned in the order they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.running.sign.DataBinderMapperImpl());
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

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the value this method also uses for a tag it does not know.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an unknown tag, and that null is turned into 0 instead of
        // being unboxed, which would throw.
        final Integer tmpVal = LayoutTagMap.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.bpl maps to 3, which selects LAYOUT_AP2 and builds AdPosition,
        // while an id missing from sLayoutAP gives 0, skips the switch and returns null.
        int localizedLayoutId = sLayoutAP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag decides whether the view matches the layout; only its equality
            // with the expected string is checked.
            final Object tag = view.getTag();
            // A view with no tag for a handled layout is rejected with a RuntimeException rather
            // than being bound.
            if(tag == null) {
                throw new RuntimeException(common.util.text.codec.core.TextDecoder.decodeText(new byte[]{}, 209));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_AP: {
                    // equals is called on the decoded string, so a tag that is not an equal
                    // String, or not a String at all, falls through to the
                    // IllegalArgumentException, whose message joins decoded text with the tag.
                    if(StringDecoder.decode(new byte[]{}, 19).equals(tag)) {
                        return new AppContextHolder(component, view);
                    }
                    throw new IllegalArgumentException(common.util.format.codec.core.MessageFormatter.appendDecodedAndObject(new byte[]{}, 84, new StringBuilder(), tag));
                }
                case  LAYOUT_AP1: {
                    if(common.util.text.codec.core.TextDecoder.decodeText(new byte[]{}, 89).equals(tag)) {
                        return new AdHost(component, view);
                    }
                    throw new IllegalArgumentException(common.util.format.codec.core.MessageFormatter.appendDecodedAndObject(new byte[]{}, 117, new StringBuilder(), tag));
                }
                case  LAYOUT_AP2: {
                    if(common.util.text.codec.core.TextDecoder.decodeText(new byte[]{}, 218).equals(tag)) {
                        return new AdPosition(component, view);
                    }
                    throw new IllegalArgumentException(common.util.format.codec.core.MessageFormatter.appendDecodedAndObject(new byte[]{}, 159, new StringBuilder(), tag));
                }
                case  LAYOUT_AP3: {
                    if(common.util.text.codec.core.TextDecoder.decodeText(new byte[]{}, 43).equals(tag)) {
                        return new DrawVideoCallbacks(component, view);
                    }
                    // This case and LAYOUT_AP5 build their message with appendDecodedThenObject,
                    // while the other cases use appendDecodedAndObject.
                    throw new IllegalArgumentException(common.util.format.codec.core.MessageFormatter.appendDecodedThenObject(new byte[]{}, 76, new StringBuilder(), tag));
                }
                case  LAYOUT_AP4: {
                    if(StringDecoder.decode(new byte[]{}, 58).equals(tag)) {
                        return new DismissClickListener(component, view);
                    }
                    throw new IllegalArgumentException(common.util.format.codec.core.MessageFormatter.appendDecodedAndObject(new byte[]{}, 109, new StringBuilder(), tag));
                }
                case  LAYOUT_AP5: {
                    if(common.util.text.codec.core.TextDecoder.decodeText(new byte[]{}, 5).equals(tag)) {
                        return new ErrorMessage(component, view);
                    }
                    throw new IllegalArgumentException(common.util.format.codec.core.MessageFormatter.appendDecodedThenObject(new byte[]{}, 94, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returning early on a null or empty array makes the views[0] access below always have an
        // element.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = sLayoutAP.get(layoutId);
        // For a handled layout only the first view's tag is checked, and a missing tag throws; a
        // present tag still ends in null, so no binding is built here from a views array.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 13));
            }
        }
        return null;
    }

    // Maps layout tags to layout resource ids
    public static class LayoutTagMap {

        /**
         * Keys are decoded tag strings and values are the same six layout resource ids stored in
         * sLayoutAP, so an id from getLayoutId can be passed to getDataBinder.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(6);

        static {
            sKeys.put(common.util.text.codec.core.TextDecoder.decodeText(new byte[]{}, 110), R.layout.ulq);
            sKeys.put(common.util.text.codec.core.TextDecoder.decodeText(new byte[]{}, 196), R.layout.bmu);
            sKeys.put(StringDecoder.decode(new byte[]{}, 244), R.layout.bpl);
            sKeys.put(StringDecoder.decode(new byte[]{}, 98), R.layout.v0y);
            sKeys.put(common.util.text.codec.core.TextDecoder.decodeText(new byte[]{}, 211), R.layout.klc);
            sKeys.put(StringDecoder.decode(new byte[]{}, 178), R.layout.qj0);
        }
    }
}
