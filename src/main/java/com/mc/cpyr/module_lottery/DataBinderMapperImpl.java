/*
 * Creates the data-binding objects for three layouts of this module. layoutTypes gives each layout
 * id a type number from 1 to 3, and LayoutNames maps three tag strings to the same ids.
 * getLayoutId turns a tag into an id, and getDataBinder turns that id plus the root view's tag
 * into one of three binding classes. A root whose tag differs from the string expected for its
 * type is rejected. Multi-view inflation only checks for a missing tag and returns null. Sixteen
 * dependency mappers cover layouts from other modules.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.diandroidwgx.tdpctsbanana.R;

import app.lottery.ui.wheel.databinding.FirstLayoutBinding;
import app.lottery.ui.wheel.databinding.SecondLayoutBinding;
import app.lottery.ui.wheel.databinding.ThirdLayoutBinding;
import app.log.text.LogMessages;
import app.util.common.codec.strings.ByteStringDecoder;

import support.binding.AdConfigHolder;
import androidx.databinding.DataBinderMapper;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Type numbers must match the case labels in getDataBinder. An id given a positive type
     * outside 1 to 3 would pass the tag check and then fall through to null.
     */
    public static final SparseIntArray layoutTypes;
    static {
        layoutTypes=new SparseIntArray(3);
        // jnj is type 1, z_6 is type 2 and k36 is type 3. Capacity 3 fits these three entries.
        layoutTypes.put(R.layout.jnj,1);
        layoutTypes.put(R.layout.z_6,2);
        layoutTypes.put(R.layout.k36,3);
    } ;

    @Override
    public List<DataBinderMapper> getDependencyMappers() {
        // Capacity 16 equals the add calls below.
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

    

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNames.layoutIds.get(tag);
        // A missing key gives 0 instead of failing on unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(AdConfigHolder componentConfigHelper, View view, int layoutId) {
        int type = layoutTypes.get(layoutId);
        // Unregistered ids return null before the view is touched, so for them a null view is not
        // dereferenced.
        if (type <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A registered layout requires a tagged root, and an untagged one throws a
        // RuntimeException.
        if (tag == null) {
            throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 204));
        }
        // the view tag must match the layout the id was registered for
        switch (type) {
            case  1: {
                // Example: for R.layout.jnj the type is 1, so the tag must equal this decoded
                // string to produce FirstLayoutBinding. String.equals needs the tag to be a String
                // with the same characters, and any other tag throws IllegalArgumentException with
                // a message built from that tag.
                if (StringDecoder.decode(new byte[]{}, 169).equals(tag)) {
                    return new FirstLayoutBinding(componentConfigHelper, view);
                }
                throw new IllegalArgumentException(LogMessages.append(new byte[]{}, 176, new StringBuilder(), tag));
            }
            case  2: {
                // Case 2 (R.layout.z_6) yields SecondLayoutBinding under the same match-or-throw
                // rule.
                if (StringDecoder.decode(new byte[]{}, 124).equals(tag)) {
                    return new SecondLayoutBinding(componentConfigHelper, view);
                }
                throw new IllegalArgumentException(LogMessages.join(new byte[]{}, 106, new StringBuilder(), tag));
            }
            case  3: {
                // Case 3 (R.layout.k36) yields ThirdLayoutBinding when the tag matches.
                if (StringDecoder.decode(new byte[]{}, 110).equals(tag)) {
                    return new ThirdLayoutBinding(componentConfigHelper, view);
                }
                throw new IllegalArgumentException(LogMessages.append(new byte[]{}, 227, new StringBuilder(), tag));
            }
        }
        // Reached only for a positive type that has no case label.
        return null;
    }
    @Override
    public ViewDataBinding getDataBinderForViews(AdConfigHolder componentConfigHelper, View[] view, int layoutId) {
        // Only the first root is checked for a tag. No binding is built, so null comes back even
        // for the three registered layouts.
        if (view != null && view.length != 0 && layoutTypes.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 104));
        }
        return null;
    }


    public static class LayoutNames {
        public static final HashMap<String, Integer> layoutIds;

        static {
            HashMap<String, Integer> tmpMap = new HashMap<String, Integer>(3);
             // Each tag key points at the same layout ids that layoutTypes registers, so
             // getLayoutId and getDataBinder agree on which layouts exist.
             tmpMap.put(ByteStringDecoder.decode(new byte[]{}, 179),R.layout.jnj);
             tmpMap.put(StringDecoder.decode(new byte[]{}, 165),R.layout.z_6);
             tmpMap.put(ByteStringDecoder.decode(new byte[]{}, 49),R.layout.k36);
            layoutIds = tmpMap;
        }
    }
}
