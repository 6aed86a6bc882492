/*
 * Resolves two of this module's layouts to their generated binding classes and lists the mappers
 * of 18 other modules for lookups it cannot answer itself. getLayoutId turns a layout tag into a
 * resource id through InnerLayoutIdLookup.sKeys. getDataBinder turns that resource id into a local
 * index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag and builds the matching
 * binding. Both static tables cover the same two layouts, so adding a layout means adding it to
 * both tables and adding a switch case.
 */
package com.mc.cpyr.running.module_purse;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.diandroidwgx.tdpctsbanana.R;

import app.ui.feature.binding.purse.layout.AppContextHolder;

import app.ui.feature.binding.purse.layout.AdHost;

import app.util.codec.bytes.impl.ByteStringDecoder;
import app.util.format.message.impl.TagMessages;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import lib.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to this module's local binding indices
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
    // layout is not this module's; the switch cases in getDataBinder must use these same numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nmo, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_q, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 equals the number of mappers added below, and every call builds new
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.sign.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.test.withdraw.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag registered in sKeys yields R.layout.nmo or R.layout.g_q; any other string finds null
    // and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not put in the table above this is 0, so the method skips to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only registered layouts reach this check, and for them an untagged view is an error rather
      // than a null result.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 10));
      }
      // Each case accepts only the one decoded tag expected for its layout; any other tag throws
      // IllegalArgumentException, and the thrown message is built with the actual tag.
      switch(localizedLayoutId) {
        case  1: {
          if(StringDecoder.decode(new byte[]{}, 16).equals(tag)) {
            return new AppContextHolder(component, view);
          }
          throw new IllegalArgumentException(TagMessages.composeMessage(new byte[]{}, 63, new StringBuilder(), tag));
        }
        case  2: {
          if(ByteStringDecoder.decode(new byte[]{}, 110).equals(tag)) {
            return new AdHost(component, view);
          }
          throw new IllegalArgumentException(TagMessages.formatMessage(new byte[]{}, 76, new StringBuilder(), tag));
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
      // Only the first view's tag is read; once it is non-null, this overload returns null for
      // every layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 201));
      }
    }
    return null;
  }

  // Maps layout tags to layout resource ids
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // The keys are decoded once, when the nested class is initialized.
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 119), R.layout.nmo);
      sKeys.put(StringDecoder.decode(new byte[]{}, 96), R.layout.g_q);
    }
  }
}
