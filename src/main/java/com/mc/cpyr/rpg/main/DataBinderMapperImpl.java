/*
 * Resolves Android data-binding classes for eleven app layouts, falling back on a fixed list of
 * library mappers for every other layout. A layout resource id is turned into a case number 1 to
 * 11 by layoutIdToLocalId, and getDataBinder then checks the root view's tag against a decoded
 * string before building the matching binding class. getLayoutId goes the other way, from a tag
 * string to a layout id, through LayoutTagMap. All lookup tables are static and filled once, when
 * their class is initialised, and are only read afterwards.
 */
package com.mc.cpyr.rpg.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.diandroidwgx.tdpctsbanana.R;

import core.strings.cipher.internal.impl.StringCipher;
import core.strings.message.internal.impl.MessageBuilder;
import core.ui.main.databinding.internal.impl.AppContextHolderBindingImpl;
import core.ui.main.databinding.internal.impl.ButtonBindingImpl;
import core.ui.main.databinding.internal.impl.CardBindingImpl;
import core.ui.main.databinding.internal.impl.ContentBindingImpl;
import core.ui.main.databinding.internal.impl.DialogBindingImpl;
import core.ui.main.databinding.internal.impl.FooterBindingImpl;
import core.ui.main.databinding.internal.impl.FragmentBindingImpl;
import core.ui.main.databinding.internal.impl.HeaderBindingImpl;
import core.ui.main.databinding.internal.impl.ItemBindingImpl;
import core.ui.main.databinding.internal.impl.PanelBindingImpl;
import core.ui.main.databinding.internal.impl.ViewHolderBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import support.codec.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the case numbers used by the switch in
     * getDataBinder; the capacity of 11 matches the eleven entries put below.
     */
    public static final SparseIntArray layoutIdToLocalId = new SparseIntArray(11);

    static {
        // Each number here must equal the switch case that builds that layout's binding, so adding
        // a layout needs a new entry here, a new case and a LayoutTagMap entry; for example
        // R.layout.ba4 maps to 2, which builds ButtonBindingImpl.
        layoutIdToLocalId.put(R.layout.rnr, 1);
        layoutIdToLocalId.put(R.layout.ba4, 2);
        layoutIdToLocalId.put(R.layout.ptn, 3);
        layoutIdToLocalId.put(R.layout.qgz, 4);
        layoutIdToLocalId.put(R.layout.iva, 5);
        layoutIdToLocalId.put(R.layout.cpr, 6);
        layoutIdToLocalId.put(R.layout.jnp, 7);
        layoutIdToLocalId.put(R.layout.ugl, 8);
        layoutIdToLocalId.put(R.layout.opo, 9);
        layoutIdToLocalId.put(R.layout.l48, 10);
        layoutIdToLocalId.put(R.layout.rwf, 11);
    }

    /**
     * Builds a new list on each call, so callers get their own copy rather than a shared one.
     */
    @Override
    public List<DataBinderMapper> getMappers() {
        // The initial capacity of 21 equals the number of mappers added below, so the list never
        // has to grow.
        final ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(21);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.chad.library.DataBinderMapperImpl());
        mappers.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        mappers.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        mappers.add(new com.dn.vi.ext.DataBinderMapperImpl());
        mappers.add(new com.mc.cpyr.chat.DataBinderMapperImpl());
        mappers.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        mappers.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        mappers.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        mappers.add(new com.mc.cpyr.rgp.model.DataBinderMapperImpl());
        mappers.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        mappers.add(new com.vellafen.admodule.DataBinderMapperImpl());
        mappers.add(new com.vellafen.api.DataBinderMapperImpl());
        mappers.add(new com.vellafen.baselib.DataBinderMapperImpl());
        mappers.add(new com.vellafen.datalib.DataBinderMapperImpl());
        mappers.add(new com.vellafen.openlib.DataBinderMapperImpl());
        mappers.add(new com.vellafen.opensource.DataBinderMapperImpl());
        mappers.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        mappers.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        mappers.add(new com.tz.gg.kits.DataBinderMapperImpl());
        mappers.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as a tag that is not in the map.
        if (tag == null) {
            return 0;
        }
        // The null check before unboxing avoids a NullPointerException for unknown tags, which
        // return 0 instead.
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout id not registered above
        // skips the switch and the method returns null.
        int localizedLayoutId = layoutIdToLocalId.get(layoutId);
        if (localizedLayoutId > 0) {
            // Inflated bound layouts are expected to carry a tag on their root view; a null tag
            // means this view cannot be matched, so a RuntimeException is thrown instead of
            // returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 194));
            }
            // Each case compares the tag with one decoded string and builds that layout's binding
            // on a match; any other tag throws IllegalArgumentException with a message built from
            // the tag, so a mapped layout with a wrong tag never returns null.
            switch(localizedLayoutId) {
                case  1: {
                    // The equals call is made on the decoded string, so the non-null tag object is
                    // compared by its own equals contract.
                    if (StringDecoder.decode(new byte[]{}, 118).equals(tag)) {
                        return new AppContextHolderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 2, new StringBuilder(), tag));
                }
                case  2: {
                    if (StringCipher.decode(new byte[]{}, 198).equals(tag)) {
                        return new ButtonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 241, new StringBuilder(), tag));
                }
                case  3: {
                    if (StringCipher.decode(new byte[]{}, 202).equals(tag)) {
                        return new CardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeWithTag(new byte[]{}, 208, new StringBuilder(), tag));
                }
                case  4: {
                    if (StringDecoder.decode(new byte[]{}, 91).equals(tag)) {
                        return new DialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 114, new StringBuilder(), tag));
                }
                case  5: {
                    if (StringDecoder.decode(new byte[]{}, 50).equals(tag)) {
                        return new HeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 196, new StringBuilder(), tag));
                }
                case  6: {
                    if (StringDecoder.decode(new byte[]{}, 12).equals(tag)) {
                        return new ItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 234, new StringBuilder(), tag));
                }
                case  7: {
                    if (StringCipher.decode(new byte[]{}, 190).equals(tag)) {
                        return new FragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeWithTag(new byte[]{}, 88, new StringBuilder(), tag));
                }
                case  8: {
                    if (StringDecoder.decode(new byte[]{}, 109).equals(tag)) {
                        return new FooterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeWithTag(new byte[]{}, 156, new StringBuilder(), tag));
                }
                case  9: {
                    if (StringDecoder.decode(new byte[]{}, 129).equals(tag)) {
                        return new PanelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 34, new StringBuilder(), tag));
                }
                case  10: {
                    if (StringCipher.decode(new byte[]{}, 208).equals(tag)) {
                        return new ContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeWithTag(new byte[]{}, 209, new StringBuilder(), tag));
                }
                case  11: {
                    if (StringCipher.decode(new byte[]{}, 21).equals(tag)) {
                        return new ViewHolderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 100, new StringBuilder(), tag));
                }
            }
        }
        // Reached only for layout ids that are not in layoutIdToLocalId, since every case above
        // either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinderForViews(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if (views == null || views.length == 0) {
            return null;
        }
        // Uses the same table as getDataBinder, with 0 again meaning the layout is not one of the
        // eleven registered here.
        int localizedLayoutId = layoutIdToLocalId.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for a registered layout; a null tag
            // throws.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 104));
            }
        }
        // Returned whether or not the layout is registered, once the tag check has passed.
        return null;
    }

    // Layout tag to layout resource id, used by getLayoutId.
    public static class LayoutTagMap {

        /**
         * Keys are decoded strings and values are the same eleven layout ids held in
         * layoutIdToLocalId; the map is filled once when LayoutTagMap is first used and only read
         * through getLayoutId.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(11);

        static {
            // If two decoded keys were equal, the later put would replace the earlier layout id,
            // so each key must stay distinct for all eleven layouts to be reachable.
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 234), R.layout.rnr);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 145), R.layout.ba4);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 160), R.layout.ptn);
            tagToLayoutId.put(StringCipher.decode(new byte[]{}, 242), R.layout.qgz);
            tagToLayoutId.put(StringCipher.decode(new byte[]{}, 206), R.layout.iva);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 112), R.layout.cpr);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 13), R.layout.jnp);
            tagToLayoutId.put(StringCipher.decode(new byte[]{}, 87), R.layout.ugl);
            tagToLayoutId.put(StringCipher.decode(new byte[]{}, 109), R.layout.opo);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 165), R.layout.l48);
            tagToLayoutId.put(StringCipher.decode(new byte[]{}, 55), R.layout.rwf);
        }
    }
}
