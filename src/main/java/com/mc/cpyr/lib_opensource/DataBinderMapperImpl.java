/*
 * Acts as the mapper for a module with no layouts of its own. Both tables stay empty, so
 * getLayoutId returns 0 for any tag, and each getDataBinder overload and convertBrIdToString
 * return null. collectDependencies hands back thirteen other mappers. Next to the core-model list,
 * this one leaves out com.mc.cpyr.lib_common and does not name lib_opensource itself.
 */
package com.mc.cpyr.lib_opensource;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import support.text.StringDecoder;
import app.util.common.codec.strings.ByteStringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * There are no entries, so the lookups below fall back to 0.
     */
    public static final SparseIntArray layoutTypes;
    static {
        layoutTypes=new SparseIntArray(0);
    } ;

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 13 matches the add calls. The list and every mapper in it are rebuilt on each
        // call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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
        // A null tag short-circuits to 0 before the map lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNames.layoutIds.get(tag);
        // A missing key yields 0 instead of failing on unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent componentConfigHelper, View view, int layoutId) {
        int type = layoutTypes.get(layoutId);
        // Throwing needs a registered type and an untagged view. No type is registered here, so
        // the method returns null.
        if (type > 0 && view.getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 249));
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent componentConfigHelper, View[] view, int layoutId) {
        // Only the first root's tag is tested, and only when the array is non-null and non-empty.
        if (view != null && view.length != 0 && layoutTypes.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 75));
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    public static class LayoutNames {
        /**
         * Maps a tag string to a layout id. It is sized 0 because nothing is put into it.
         */
        public static final HashMap<String, Integer> layoutIds;

        static {
            HashMap<String, Integer> tmpMap = new HashMap<String, Integer>(0);
            layoutIds = tmpMap;
        }
    }
}
