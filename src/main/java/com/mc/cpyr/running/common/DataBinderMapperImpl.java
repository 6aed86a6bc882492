/*
 * Turns layouts into data-binding objects for the androidx data-binding runtime. A layout resource
 * id is first turned into a local index from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that index, compares the root view's tag with one expected
 * decoded string, and builds the matching binding class. getLayoutId works the other way, from a
 * tag string to a resource id, through the InnerLayoutIdLookup map. collectDependencies hands back
 * other modules' mappers to the runtime, and both lookup tables are filled once in static
 * initializers and only read afterwards.
 */
package com.mc.cpyr.running.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.diandroidwgx.tdpctsbanana.R;

import app.log.codec.strings.bytes.ByteStringDecoder;
import app.log.text.LogMessages;
import app.ui.feature.screen.common.binding.ActionButtonHolder;
import app.ui.feature.screen.common.binding.AdHost;
import app.ui.feature.screen.common.binding.AdPosition;
import app.ui.feature.screen.common.binding.AppContextHolder;
import app.ui.feature.screen.common.binding.DismissClickListener;
import app.ui.feature.screen.common.binding.DrawVideoCallbacks;
import app.ui.feature.screen.common.binding.ErrorMessage;
import app.ui.feature.screen.common.binding.FirstDelayState;
import app.ui.feature.screen.common.binding.NewsDetailParams;

import oooOOooo.oo0OOO00.oOooo000;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local binding index used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // reads 0 as a layout this class does not handle. For example, R.layout.tfo gives 4, while an
    // unlisted id gives 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.y1v, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_i, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ik_, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tfo, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmr, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eoz, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mi5, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wqj, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iky, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 15 equals the number of mappers added below, so the list never has
    // to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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
    // A null tag returns 0, the same result an unknown tag gets from the map lookup below.
    if (tag == null) {
      return 0;
    }
    // The lookup returns null for an unknown tag. The null check on the next line turns that into
    // 0 instead of letting auto-unboxing throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids missing from the table give 0, skip the whole block and reach the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout id is known to belong here, a root view with no tag is treated as an error
      // and throws a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(oOooo000.oOOOOoo0(new byte[]{}, 87));
      }
      // Each case accepts exactly one expected tag string. Any other tag throws
      // IllegalArgumentException, and the message ends with the tag that was actually received.
      // For example, index 4 builds DrawVideoCallbacks only when the tag matches its expected
      // string.
      switch(localizedLayoutId) {
        case  1: {
          if(ByteStringDecoder.decode(new byte[]{}, 186).equals(tag)) {
            return new AppContextHolder(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendDecodedThenObject(new byte[]{}, 209, new StringBuilder(), tag));
        }
        case  2: {
          if(ByteStringDecoder.decode(new byte[]{}, 95).equals(tag)) {
            return new AdHost(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendDecodedThenObject(new byte[]{}, 29, new StringBuilder(), tag));
        }
        case  3: {
          if(oOooo000.oOOOOoo0(new byte[]{}, 174).equals(tag)) {
            return new AdPosition(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendDecodedAndObject(new byte[]{}, 37, new StringBuilder(), tag));
        }
        case  4: {
          if(oOooo000.oOOOOoo0(new byte[]{}, 44).equals(tag)) {
            return new DrawVideoCallbacks(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendDecodedAndObject(new byte[]{}, 183, new StringBuilder(), tag));
        }
        case  5: {
          if(oOooo000.oOOOOoo0(new byte[]{}, 176).equals(tag)) {
            return new DismissClickListener(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendDecodedAndObject(new byte[]{}, 161, new StringBuilder(), tag));
        }
        case  6: {
          if(ByteStringDecoder.decode(new byte[]{}, 95).equals(tag)) {
            return new ErrorMessage(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendDecodedThenObject(new byte[]{}, 35, new StringBuilder(), tag));
        }
        case  7: {
          if(ByteStringDecoder.decode(new byte[]{}, 209).equals(tag)) {
            return new NewsDetailParams(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendDecodedThenObject(new byte[]{}, 12, new StringBuilder(), tag));
        }
        case  8: {
          if(ByteStringDecoder.decode(new byte[]{}, 78).equals(tag)) {
            return new FirstDelayState(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendDecodedThenObject(new byte[]{}, 160, new StringBuilder(), tag));
        }
        case  9: {
          if(ByteStringDecoder.decode(new byte[]{}, 133).equals(tag)) {
            return new ActionButtonHolder(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendDecodedThenObject(new byte[]{}, 112, new StringBuilder(), tag));
        }
      }
    }
    // Only reached for unlisted layout ids, since every case in the switch either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from failing
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a listed layout only the first view's tag is checked. A null tag throws, and every other
    // path falls through, so this overload returns null whenever it does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 123));
      }
    }
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are layout resource ids taken from the same set as
     * INTERNAL_LAYOUT_ID_LOOKUP. getLayoutId reads this map without changing it after the static
     * block fills it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 18), R.layout.y1v);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 253), R.layout.u_i);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 146), R.layout.ik_);
      sKeys.put(oOooo000.oOOOOoo0(new byte[]{}, 143), R.layout.tfo);
      sKeys.put(oOooo000.oOOOOoo0(new byte[]{}, 179), R.layout.mmr);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 249), R.layout.eoz);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 197), R.layout.mi5);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 10), R.layout.wqj);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 253), R.layout.iky);
    }
  }
}
