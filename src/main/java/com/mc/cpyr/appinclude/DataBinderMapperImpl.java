/*
 * Acts as the data binding mapper of the application module, which has no layouts of its own, so
 * both of its lookup tables are empty. Its real work is collectDependencies, which lists the
 * mappers of the library and feature modules, the water module among them, so the framework can
 * resolve bindings through them. As a result getLayoutId always returns 0. getDataBinder and
 * getDataBinderForViews always return null, because layoutCodes.get yields 0 for any id.
 */
package com.mc.cpyr.appinclude;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * This map is empty, so every lookup returns 0 and the tag checks in both getDataBinder
     * methods are never reached.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(0);


    public DataBinderMapperImpl() {
    }

    /**
     * The capacity of 36 matches the 36 mappers added below; a new list is built on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(36);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cc.bb.module_mine.DataBinderMapperImpl());
        result.add(new com.cc.bb.page.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.amazing.module_body.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.amazing.module_movement.DataBinderMapperImpl());
        // The water module's mapper, which resolves its four layouts and their tag checks.
        result.add(new com.mc.cpyr.amazing.module_water.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.chat.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.module_phrase.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.module_scratchers.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.rpg.main.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.running.module_purse.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.running.quarovia.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.walk_run.module_signin.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.walk_run.module_sleep.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.walk_run.module_step.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.baselib.DataBinderMapperImpl());
        result.add(new com.vellafen.datalib.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.opensource.DataBinderMapperImpl());
        result.add(new com.test.withdraw.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    /**
     * Because layoutByName is empty, a non-null tag also yields 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpCode = LayoutLookup.layoutByName.get(tag);
        return tmpCode == null ? 0 : tmpCode;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        // This has the same shape as the water module's mapper but no switch cases. The tag check
        // below can only run if layoutCodes gains entries.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 71));
            }

        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinderForViews(
            DataBindingComponent component, View[] views, int layoutId) {
        // An empty views array or an unknown id returns null before views[0] is read, which avoids
        // an index error when the length is 0.
        if (views == null || views.length == 0 || layoutCodes.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 237));
        }
        return null;
    }

    // Maps layout tag strings to layout resource ids; this module has none.
    public static class LayoutLookup {

        /**
         * This map is empty, so getLayoutId finds no tag here.
         */
        public static final HashMap<String, Integer> layoutByName = new HashMap<>(0);
    }
}
