/*
 * Resolves data binding for four layouts of this module. layoutIds turns a layout resource id into
 * a local constant from 1 to 4, and the switch in getDataBinder picks the matching binding class.
 * Each case builds its binding only when the root view's tag equals that case's expected string.
 * InnerLayoutIdLookup maps tag strings back to the same four resource ids for getLayoutId.
 * collectDependencies lists six other mappers that the framework also consults.
 */
package com.tz.gg.appproxy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.diandroidwgx.tdpctsbanana.R;

import app.ui.proxy.widget.layout.ProxyFirstBinding;
import app.ui.proxy.widget.layout.ProxySecondBinding;
import app.ui.proxy.widget.layout.ProxyThirdBinding;
import app.ui.proxy.widget.layout.ProxyFourthBinding;

import app.log.text.LogMessages;

import app.common.codec.strings.decrypt.ByteStringDecoder;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import lib.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_L2D = 1;

  private static final int LAYOUT_G16 = 2;

  private static final int LAYOUT_MX4 = 3;

  private static final int LAYOUT_L4Q = 4;

  /**
   * An unregistered resource id reads back as 0 from SparseIntArray.get, and getDataBinder treats
   * that id as not owned by this mapper.
   */
  public static final SparseIntArray  layoutIds  = new SparseIntArray(4);

  // Maps layout resources to the local ids used below
  static {
    layoutIds.put(R.layout.l2d, LAYOUT_L2D);
    layoutIds.put(R.layout.g16, LAYOUT_G16);
    layoutIds.put(R.layout.mx4, LAYOUT_MX4);
    layoutIds.put(R.layout.l4q, LAYOUT_L4Q);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // This is the h5play mapper's list minus this mapper itself, so it does not list itself as a
    // dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returns 0 for a null or unregistered tag, because the map holds only the four entries added
    // in InnerLayoutIdLookup.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.mx4 gives 3 and selects the third case. An id not in layoutIds gives
    // 0, which skips the tag check and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag is an error rather than a null result.
      if(tag == null) {
        throw new java.lang.RuntimeException(StringDecoder.decode(new byte[]{}, 150));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_L2D: {
          // Each case compares the tag with its own expected string using equals. A tag of another
          // value or type throws IllegalArgumentException with the tag appended, and no case falls
          // through to the next.
          if (StringDecoder.decode(new byte[]{}, 114).equals(tag)) {
            return new ProxyFirstBinding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendDecodedThenObject(new byte[]{}, 105, new StringBuilder(), tag));
        }
        case  LAYOUT_G16: {
          if (ByteStringDecoder.decode(new byte[]{}, 52).equals(tag)) {
            return new ProxySecondBinding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendDecodedThenObject(new byte[]{}, 206, new StringBuilder(), tag));
        }
        case  LAYOUT_MX4: {
          if (ByteStringDecoder.decode(new byte[]{}, 133).equals(tag)) {
            return new ProxyThirdBinding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendDecodedAndObject(new byte[]{}, 154, new StringBuilder(), tag));
        }
        case  LAYOUT_L4Q: {
          if (ByteStringDecoder.decode(new byte[]{}, 255).equals(tag)) {
            return new ProxyFourthBinding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendDecodedThenObject(new byte[]{}, 221, new StringBuilder(), tag));
        }
      }
    }
    // This line is reached only for unregistered layout ids, because every case either returns or
    // throws.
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
      // Only the first view's tag is examined, and no branch creates a binding, so every call that
      // does not throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException(ByteStringDecoder.decode(new byte[]{}, 81));
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Filled by this nested class's static initializer, so the map is built on first use from
     * getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, 45), R.layout.l2d);
      sKeys.put(StringDecoder.decode(new byte[]{}, 87), R.layout.g16);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 159), R.layout.mx4);
      sKeys.put(StringDecoder.decode(new byte[]{}, 1), R.layout.l4q);
    }
  }
}
