/*
 * Resolves five of the sign module's layouts to their generated binding classes and lists the
 * mappers of 17 other modules for lookups it cannot answer itself. It extends the DataBinderMapper
 * from lib.databinding. A tag passed to getLayoutId maps to a layout resource id through
 * InnerLayoutIdLookup.sKeys. getDataBinder maps that resource id to a local index 1 to 5 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then builds one of the five bindings only when the view's tag
 * equals the string expected for that layout. The two static tables must list the same five
 * layouts, and each index needs a matching switch case.
 */
package com.mc.cpyr.running.sign;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.diandroidwgx.tdpctsbanana.R;

import app.ui.feature.binding.sign.layout.AppContextHolder;
import app.ui.feature.binding.sign.layout.DrawVideoCallbacks;
import app.ui.feature.binding.sign.layout.AdPosition;
import app.ui.feature.binding.sign.layout.DismissClickListener;
import app.ui.feature.binding.sign.layout.AdHost;

import app.util.codec.bytes.impl.ByteStringDecoder;
import app.util.format.message.impl.TagMessages;

import lib.databinding.DataBinderMapper;
import lib.databinding.DataBindingComponent;
import lib.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to this module's local binding indices
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
    // treats 0 as not handled here; for example R.layout.bmu maps to 3 and reaches the AdPosition
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tck, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ulq, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmu, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yxj, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ftm, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the mappers added below; a new list with new instances is built on
    // each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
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
    // A null tag and an unknown tag both return 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key cannot throw here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id gives 0, so the code goes straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a registered layout, a view with no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 1));
      }
      // Each case compares its own decoded string with the tag; a mismatch throws
      // IllegalArgumentException, and the thrown message is built with the actual tag.
      switch(localizedLayoutId) {
        case  1: {
          if(ByteStringDecoder.decode(new byte[]{}, 149).equals(tag)) {
            return new AppContextHolder(component, view);
          }
          throw new IllegalArgumentException(TagMessages.formatMessage(new byte[]{}, 58, new StringBuilder(), tag));
        }
        case  2: {
          if(ByteStringDecoder.decode(new byte[]{}, 247).equals(tag)) {
            return new AdHost(component, view);
          }
          throw new IllegalArgumentException(TagMessages.formatMessage(new byte[]{}, 59, new StringBuilder(), tag));
        }
        case  3: {
          // Case 3 builds AdPosition only for its one expected tag.
          if(StringDecoder.decode(new byte[]{}, 10).equals(tag)) {
            return new AdPosition(component, view);
          }
          throw new IllegalArgumentException(TagMessages.formatMessage(new byte[]{}, 18, new StringBuilder(), tag));
        }
        case  4: {
          // Case 4 builds DrawVideoCallbacks only for its one expected tag.
          if(StringDecoder.decode(new byte[]{}, 105).equals(tag)) {
            return new DrawVideoCallbacks(component, view);
          }
          throw new IllegalArgumentException(TagMessages.formatMessage(new byte[]{}, 186, new StringBuilder(), tag));
        }
        case  5: {
          // Case 5 builds DismissClickListener only for its one expected tag.
          if(StringDecoder.decode(new byte[]{}, 241).equals(tag)) {
            return new DismissClickListener(component, view);
          }
          throw new IllegalArgumentException(TagMessages.composeMessage(new byte[]{}, 69, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; whether or not the layout is registered, a non-null
      // tag ends in a null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 75));
      }
    }
    return null;
  }

  // Maps layout tags to layout resource ids
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // The five keys are decoded once, when the nested class is initialized, and each one maps to
      // the same layout registered in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 207), R.layout.tck);
      sKeys.put(StringDecoder.decode(new byte[]{}, 110), R.layout.ulq);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 24), R.layout.bmu);
      sKeys.put(StringDecoder.decode(new byte[]{}, 183), R.layout.yxj);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 128), R.layout.ftm);
    }
  }
}
