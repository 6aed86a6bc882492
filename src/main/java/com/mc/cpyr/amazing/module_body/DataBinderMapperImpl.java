/*
 * Turns a layout resource id and an inflated view into the binding object for this module's single
 * layout. getDataBinder first maps the id to a local constant through layoutIds. It then checks
 * the view's tag against an expected decoded string and builds a BodyBinding on a match.
 * LayoutIdMap gives the reverse lookup from tag string to resource id for getLayoutId, and
 * collectMappers hands over the other modules' mappers.
 */
package com.mc.cpyr.amazing.module_body;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.diandroidwgx.tdpctsbanana.R;

import core.ui.module.bindings.body.layout.BodyBinding;

import base.binding.BindingMapper;
import base.binding.BindingComponent;
import base.text.EncodedStrings;

public class DataBinderMapperImpl extends BindingMapper {
  /**
   * Must stay above zero, because SparseIntArray.get returns 0 for keys it lacks and getDataBinder
   * reads 0 as a layout this module does not own.
   */
  private static final int LAYOUT_BODY = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.q9n, LAYOUT_BODY);
  }

  @Override
  public List<BindingMapper> collectMappers() {
    // A fresh list of sixteen new mappers is built on each call, and the capacity equals that
    // count.
    List<BindingMapper> result = new ArrayList<BindingMapper>(16);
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
    // A missing tag yields null, which becomes 0 instead of being unboxed into a
    // NullPointerException.
    Integer tmpVal = LayoutIdMap.idMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(BindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.q9n gives 1 and enters the switch, while any other id gives 0 and ends
    // in return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(EncodedStrings.decode(new byte[]{}, 157));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BODY: {
          // Any tag not equal to the decoded expected string fails here and raises the
          // IllegalArgumentException below, whose message is built with that tag.
          if(core.strings.codec.ByteStringDecoder.StringDecryptor.StringDecoder.decode(new byte[]{}, 192).equals(tag)) {
            return new BodyBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(core.strings.format.tags.TagMessages.messageWithTag(new byte[]{}, 42, builder, tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinders(BindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the empty check above keeps views[0] in range;
      // paths that do not throw return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(EncodedStrings.decode(new byte[]{}, 236));
      }
    }
    return null;
  }

  // Maps layout tags to their layout resource ids.
  public static class LayoutIdMap {

    public static final HashMap<String, Integer> idMap = new HashMap<String, Integer>(1);

    static {
      idMap.put(EncodedStrings.decode(new byte[]{}, 164), R.layout.q9n);
    }
  }
}
