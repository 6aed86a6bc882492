/*
 * Resolves data-binding layouts for this module. getDataBinder turns a layout resource id into a
 * local constant through layoutIds, checks the root view's tag, and builds an H5PlayLayoutBinding
 * when the tag matches. getLayoutId maps the other way, from a tag string to the resource id,
 * through InnerLayoutIdLookup. collectDependencies gives the framework the other mappers to
 * consult for layouts not registered here.
 */
package com.tz.dln.h5play;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.diandroidwgx.tdpctsbanana.R;

import app.ui.play.page.binding.H5PlayLayoutBinding;

import app.log.text.LogMessages;

import app.common.codec.strings.decrypt.ByteStringDecoder;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import lib.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_GQ1 = 1;

  /**
   * Keys are layout resource ids and values are the local constants. SparseIntArray.get returns 0
   * for a missing key, and getDataBinder treats 0 as a layout this mapper does not own.
   */
  public static final SparseIntArray  layoutIds  = new SparseIntArray(1);

  // Maps layout resources to the local ids used below
  static {
    layoutIds.put(R.layout.gq1, LAYOUT_GQ1);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unregistered tag yields 0, the same "not found" value as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.gq1 yields 1 and passes the check. Any other id yields 0, so the
    // method skips the tag check and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException(StringDecoder.decode(new byte[]{}, 64));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GQ1: {
          // The tag must equal the expected string exactly. Any other tag throws, with the tag
          // appended to the message.
          if (ByteStringDecoder.decode(new byte[]{}, 52).equals(tag)) {
            return new H5PlayLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendDecodedThenObject(new byte[]{}, 167, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no branch builds a binding, so every call that
      // does not throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException(ByteStringDecoder.decode(new byte[]{}, 179));
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 138), R.layout.gq1);
    }
  }
}
