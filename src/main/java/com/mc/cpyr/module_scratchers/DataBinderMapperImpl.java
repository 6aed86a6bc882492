/*
 * Maps this module's two layout resource ids and their tag strings to generated binding classes
 * for the data binding framework. The static layoutIds table gives R.layout.by7 local index 1 and
 * R.layout.w33 index 2, and getDataBinder switches on that index to choose By7LayoutBinding or
 * w33Binding. InnerLayoutIdLookup.sKeys maps each tag string back to its resource id for
 * getLayoutId. collectDependencies returns sixteen other modules' mappers for layouts not listed
 * here. Both tables are filled once in static initializers and only read after that.
 */
package com.mc.cpyr.module_scratchers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.diandroidwgx.tdpctsbanana.R;

import com.codec.messages.impl.MessageCodec;
import com.codec.strings.impl.StringCodec;
import com.mc.cpyr.module_scratchers.databinding.By7LayoutBinding;

import support.text.StringDecoder;

/**
 * <p>DataBinderMapper implementation.</p>
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, with values 1 and 2 as local indexes, so a 0 from get means the
   * layout is not owned here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
     layoutIds.put(R.layout.by7, 1);
     layoutIds.put(R.layout.w33, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 matches the sixteen mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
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
    // A null tag and an unknown tag both return 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public  ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.w33 gives 2 and leads to case 2, while an id from another module gives
    // the absent-key default 0 and falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each owned layout must carry a root-view tag, because both cases below compare it before
      // building a binding.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 219));
      }
      switch(localizedLayoutId) {
        case  1: {
          // The id alone is not enough: the tag must also equal this case's expected string, or
          // the call throws with the tag included in the message.
          if (StringDecoder.decode(new byte[]{}, 66).equals(tag)) {
            return new By7LayoutBinding(component, view);
          }
          throw new IllegalArgumentException(MessageCodec.decodeJoinTag(new byte[]{}, 29, new StringBuilder(), tag));
        }
        case  2: {
          // The same check applies to the second layout: an exact tag match builds w33Binding, and
          // anything else throws.
          if (StringDecoder.decode(new byte[]{}, 22).equals(tag)) {
            return new com.mc.cpyr.module_scratchers.databinding.w33Binding(component, view);
          }
          throw new IllegalArgumentException(MessageCodec.decodeWithTag(new byte[]{}, 9, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringCodec.decode(new byte[]{}, 223));
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 2 matches the two entries added in the static block.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, 4), R.layout.by7);
      sKeys.put(StringCodec.decode(new byte[]{}, 74), R.layout.w33);
    }
  }
}
