/*
 * Turns layout resource ids into generated binding objects for the 27 layouts listed here. A
 * static table maps each layout id to a case number from 1 to 27. getDataBinder switches on that
 * number and builds the matching binding class around the inflated root view, but only after the
 * view's tag equals a decoded string for that layout. getLayoutId goes the other way, from a tag
 * string to a layout id, through the nested map. collectDependencies hands the data-binding
 * framework the mappers of other modules, which it can consult for layouts outside these tables.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.backdrop.databinding.layouts.AmbBinding;
import app.ui.backdrop.databinding.layouts.BigBinding;
import app.ui.backdrop.databinding.layouts.BrsBinding;
import app.ui.backdrop.databinding.layouts.EexBinding;
import app.ui.backdrop.databinding.layouts.F9iBinding;
import app.ui.backdrop.databinding.layouts.Fs1Binding;
import app.ui.backdrop.databinding.layouts.He5Binding;
import app.ui.backdrop.databinding.layouts.HgzBinding;
import app.ui.backdrop.databinding.layouts.IdxBinding;
import app.ui.backdrop.databinding.layouts.Ji3Binding;
import app.ui.backdrop.databinding.layouts.K59Binding;
import app.ui.backdrop.databinding.layouts.Ka5Binding;
import app.ui.backdrop.databinding.layouts.LswBinding;
import app.ui.backdrop.databinding.layouts.Mp1Binding;
import app.ui.backdrop.databinding.layouts.MquBinding;
import app.ui.backdrop.databinding.layouts.Mu3Binding;
import app.ui.backdrop.databinding.layouts.NtnBinding;
import app.ui.backdrop.databinding.layouts.Ox1Binding;
import app.ui.backdrop.databinding.layouts.ParBinding;
import app.ui.backdrop.databinding.layouts.PflBinding;
import app.ui.backdrop.databinding.layouts.TrzBinding;
import app.ui.backdrop.databinding.layouts.UqBinding;
import app.ui.backdrop.databinding.layouts.V2jBinding;
import app.ui.backdrop.databinding.layouts.VmhBinding;
import app.ui.backdrop.databinding.layouts.XfdBinding;
import app.ui.backdrop.databinding.layouts.XpdBinding;
import app.ui.backdrop.databinding.layouts.ZcjBinding;
import app.util.codec.bytes.core.ByteStringDecoder;
import app.log.text.LogMessages;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import support.text.StringDecoder;

/**
 * Both lookup tables are static and filled by class initializers, so they are complete before any
 * instance method runs and are shared by every instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource to its case in getDataBinder.
  public static final SparseIntArray layoutIndexes = new SparseIntArray(27);

  static  {
    // Case numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
    // getDataBinder treats 0 as "not one of ours". A layout registered with 0 could never be
    // reached.
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.vmh, 1);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.pfl, 2);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.ox1, 3);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.zcj, 4);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.idx, 5);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.mqu, 6);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.ntn, 7);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.hgz, 8);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.mp1, 9);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.amb, 10);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.he5, 11);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.f9i, 12);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.xpd, 13);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.mu3, 14);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.brs, 15);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.k59, 16);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.xfd, 17);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.uq, 18);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.ji3, 19);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.trz, 20);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.fs1, 21);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.big, 22);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.lsw, 23);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.eex, 24);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.v2j, 25);
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.ka5, 26);
    // A new layout needs an entry here, a matching case in getDataBinder and an entry in
    // InnerLayoutIdLookup. A case number must not be reused, or two layouts would build the same
    // binding class.
    layoutIndexes.put(net.diandroidwgx.tdpctsbanana.R.layout.par, 27);
  }

  /**
   * The framework calls this to learn which other mappers exist. It creates a fresh instance of
   * each on every call and shares none of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the number of add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  /**
   * Builds the binding for one inflated root view. It returns null when layoutId is not in
   * layoutIndexes, and throws when the layout is known but the view's tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: if layoutId is R.layout.mp1, this gives 9 and case 9 builds Mp1Binding. For a
    // layout id not in the table it gives 0.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // Case numbers here run from 1 to 27, so any value above 0 reaches the switch. A value of 0
    // skips it and falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared in every case. The generated layout stores its
      // identifying string in the root view's tag, which is how a view inflated from the wrong
      // layout file is caught.
      final Object tag = view.getTag();
      // A known layout with no tag is rejected at once with a RuntimeException, before any case
      // runs, so no binding is built for an untagged view.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 60));
      }
      // Every case has the same shape. It compares the tag with that case's decoded string,
      // returns the binding on a match and otherwise throws IllegalArgumentException. No case
      // falls through to the next.
      switch(localizedLayoutId) {
        case  1: {
          // The decoder call is on the left of equals, so equality is tested against the decoded
          // string's equals. The tag is already known to be non-null at this point.
          if (ByteStringDecoder.decode(new byte[]{}, 253).equals(tag)) {
            return new VmhBinding(component, view);
          }
          // The exception message is built by a LogMessages helper from a fresh StringBuilder with
          // the rejected tag passed in, so the message can report the tag that was actually found.
          throw new IllegalArgumentException(LogMessages.decodeAppendObject(new byte[]{}, 102, new StringBuilder(), tag));
        }
        case  2: {
          if (StringDecoder.decode(new byte[]{}, 128).equals(tag)) {
            return new PflBinding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.decodeAppendObject(new byte[]{}, 187, new StringBuilder(), tag));
        }
        case  3: {
          if (StringDecoder.decode(new byte[]{}, 222).equals(tag)) {
            return new Ox1Binding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.decodeAppendObject(new byte[]{}, 179, new StringBuilder(), tag));
        }
        case  4: {
          if (StringDecoder.decode(new byte[]{}, 208).equals(tag)) {
            return new ZcjBinding(component, view);
          }
          // This case builds its message with appendThenObject rather than decodeAppendObject. The
          // cases differ only in which helper and which arguments build the message; the control
          // flow is the same.
          throw new IllegalArgumentException(LogMessages.appendThenObject(new byte[]{}, 10, new StringBuilder(), tag));
        }
        case  5: {
          if (StringDecoder.decode(new byte[]{}, 45).equals(tag)) {
            return new IdxBinding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendThenObject(new byte[]{}, 179, new StringBuilder(), tag));
        }
        // Cases vary in whether the expected tag comes from ByteStringDecoder or StringDecoder.
        // Both results are compared with equals in the same way.
        case  6: {
          if (ByteStringDecoder.decode(new byte[]{}, 155).equals(tag)) {
            return new MquBinding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.decodeAppendObject(new byte[]{}, 13, new StringBuilder(), tag));
        }
        case  7: {
          if (StringDecoder.decode(new byte[]{}, 248).equals(tag)) {
            return new NtnBinding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendThenObject(new byte[]{}, 71, new StringBuilder(), tag));
        }
        case  8: {
          if (StringDecoder.decode(new byte[]{}, 14).equals(tag)) {
            return new HgzBinding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.decodeAppendObject(new byte[]{}, 120, new StringBuilder(), tag));
        }
        case  9: {
          if (ByteStringDecoder.decode(new byte[]{}, 57).equals(tag)) {
            return new Mp1Binding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.decodeAppendObject(new byte[]{}, 72, new StringBuilder(), tag));
        }
        case  10: {
          if (ByteStringDecoder.decode(new byte[]{}, 5).equals(tag)) {
            return new AmbBinding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.decodeAppendObject(new byte[]{}, 216, new StringBuilder(), tag));
        }
        case  11: {
          if (ByteStringDecoder.decode(new byte[]{}, 14).equals(tag)) {
            return new He5Binding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendThenObject(new byte[]{}, 115, new StringBuilder(), tag));
        }
        case  12: {
          if (ByteStringDecoder.decode(new byte[]{}, 55).equals(tag)) {
            return new F9iBinding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.decodeAppendObject(new byte[]{}, 171, new StringBuilder(), tag));
        }
        case  13: {
          if (StringDecoder.decode(new byte[]{}, 155).equals(tag)) {
            return new XpdBinding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendThenObject(new byte[]{}, 142, new StringBuilder(), tag));
        }
        case  14: {
          if (ByteStringDecoder.decode(new byte[]{}, 20).equals(tag)) {
            return new Mu3Binding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendThenObject(new byte[]{}, 145, new StringBuilder(), tag));
        }
        case  15: {
          if (StringDecoder.decode(new byte[]{}, 58).equals(tag)) {
            return new BrsBinding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendThenObject(new byte[]{}, 177, new StringBuilder(), tag));
        }
        case  16: {
          // Each binding constructor receives the same component and view that were passed in, so
          // the binding works on the caller's view and creates no new one.
          if (ByteStringDecoder.decode(new byte[]{}, 52).equals(tag)) {
            return new K59Binding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendThenObject(new byte[]{}, 210, new StringBuilder(), tag));
        }
        case  17: {
          if (ByteStringDecoder.decode(new byte[]{}, 152).equals(tag)) {
            return new XfdBinding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.decodeAppendObject(new byte[]{}, 190, new StringBuilder(), tag));
        }
        case  18: {
          if (StringDecoder.decode(new byte[]{}, 127).equals(tag)) {
            return new UqBinding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendThenObject(new byte[]{}, 185, new StringBuilder(), tag));
        }
        case  19: {
          if (ByteStringDecoder.decode(new byte[]{}, 236).equals(tag)) {
            return new Ji3Binding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.decodeAppendObject(new byte[]{}, 247, new StringBuilder(), tag));
        }
        case  20: {
          if (StringDecoder.decode(new byte[]{}, 100).equals(tag)) {
            return new TrzBinding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.decodeAppendObject(new byte[]{}, 9, new StringBuilder(), tag));
        }
        case  21: {
          if (StringDecoder.decode(new byte[]{}, 136).equals(tag)) {
            return new Fs1Binding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.decodeAppendObject(new byte[]{}, 37, new StringBuilder(), tag));
        }
        case  22: {
          if (StringDecoder.decode(new byte[]{}, 85).equals(tag)) {
            return new BigBinding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.decodeAppendObject(new byte[]{}, 230, new StringBuilder(), tag));
        }
        case  23: {
          if (ByteStringDecoder.decode(new byte[]{}, 219).equals(tag)) {
            return new LswBinding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.decodeAppendObject(new byte[]{}, 232, new StringBuilder(), tag));
        }
        case  24: {
          if (ByteStringDecoder.decode(new byte[]{}, 22).equals(tag)) {
            return new EexBinding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendThenObject(new byte[]{}, 231, new StringBuilder(), tag));
        }
        case  25: {
          if (StringDecoder.decode(new byte[]{}, 74).equals(tag)) {
            return new V2jBinding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendThenObject(new byte[]{}, 110, new StringBuilder(), tag));
        }
        case  26: {
          if (ByteStringDecoder.decode(new byte[]{}, 103).equals(tag)) {
            return new Ka5Binding(component, view);
          }
          throw new IllegalArgumentException(LogMessages.appendThenObject(new byte[]{}, 14, new StringBuilder(), tag));
        }
        case  27: {
          if (ByteStringDecoder.decode(new byte[]{}, 152).equals(tag)) {
            return new ParBinding(component, view);
          }
          // Case 27 is the last number put into layoutIndexes. A new layout would need the next
          // number and a new case here.
          throw new IllegalArgumentException(LogMessages.decodeAppendObject(new byte[]{}, 72, new StringBuilder(), tag));
        }
      }
    }
    // Reached both for unknown layouts and when layoutIndexes returned 0. Null tells the caller
    // that this mapper built nothing for the layout.
    return null;
  }

  /**
   * Overload for layouts whose root is split across several views. It reads the tag only from the
   * first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload. An unknown layout gives 0 and goes straight to
    // return null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a known layout, a missing tag on the first view throws a RuntimeException, as in the
      // single-view overload.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 141));
      }
    }
    // Returns null both for unknown layouts and for known layouts whose first view has a tag,
    // since no case here builds a binding.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id, the reverse direction of the case numbers in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a null key never reaches the HashMap.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys loads InnerLayoutIdLookup and runs its static block. The map is
    // filled on that first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag not in the map returns 0 rather than throwing. Example: the string stored for
    // R.layout.par returns that layout id, and any other string returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept as a nested class so that its table is built only when getLayoutId first needs it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are layout resource ids. The capacity is 27, one for each
     * layout in layoutIndexes.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key is a string returned by a decoder with its own arguments. If two keys decode to
      // the same string, the later put replaces the earlier one and only the later layout can be
      // found.
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 178), net.diandroidwgx.tdpctsbanana.R.layout.vmh);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 47), net.diandroidwgx.tdpctsbanana.R.layout.pfl);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 32), net.diandroidwgx.tdpctsbanana.R.layout.ox1);
      sKeys.put(StringDecoder.decode(new byte[]{}, 221), net.diandroidwgx.tdpctsbanana.R.layout.zcj);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 203), net.diandroidwgx.tdpctsbanana.R.layout.idx);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 142), net.diandroidwgx.tdpctsbanana.R.layout.mqu);
      sKeys.put(StringDecoder.decode(new byte[]{}, 97), net.diandroidwgx.tdpctsbanana.R.layout.ntn);
      sKeys.put(StringDecoder.decode(new byte[]{}, 87), net.diandroidwgx.tdpctsbanana.R.layout.hgz);
      sKeys.put(StringDecoder.decode(new byte[]{}, 79), net.diandroidwgx.tdpctsbanana.R.layout.mp1);
      sKeys.put(StringDecoder.decode(new byte[]{}, 103), net.diandroidwgx.tdpctsbanana.R.layout.amb);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 68), net.diandroidwgx.tdpctsbanana.R.layout.he5);
      sKeys.put(StringDecoder.decode(new byte[]{}, 3), net.diandroidwgx.tdpctsbanana.R.layout.f9i);
      sKeys.put(StringDecoder.decode(new byte[]{}, 167), net.diandroidwgx.tdpctsbanana.R.layout.xpd);
      sKeys.put(StringDecoder.decode(new byte[]{}, 250), net.diandroidwgx.tdpctsbanana.R.layout.mu3);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 112), net.diandroidwgx.tdpctsbanana.R.layout.brs);
      sKeys.put(StringDecoder.decode(new byte[]{}, 97), net.diandroidwgx.tdpctsbanana.R.layout.k59);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 153), net.diandroidwgx.tdpctsbanana.R.layout.xfd);
      sKeys.put(StringDecoder.decode(new byte[]{}, 75), net.diandroidwgx.tdpctsbanana.R.layout.uq);
      sKeys.put(StringDecoder.decode(new byte[]{}, 27), net.diandroidwgx.tdpctsbanana.R.layout.ji3);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 11), net.diandroidwgx.tdpctsbanana.R.layout.trz);
      sKeys.put(StringDecoder.decode(new byte[]{}, 209), net.diandroidwgx.tdpctsbanana.R.layout.fs1);
      sKeys.put(StringDecoder.decode(new byte[]{}, 84), net.diandroidwgx.tdpctsbanana.R.layout.big);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 188), net.diandroidwgx.tdpctsbanana.R.layout.lsw);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 77), net.diandroidwgx.tdpctsbanana.R.layout.eex);
      sKeys.put(StringDecoder.decode(new byte[]{}, 224), net.diandroidwgx.tdpctsbanana.R.layout.v2j);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 58), net.diandroidwgx.tdpctsbanana.R.layout.ka5);
      // With this last entry the map holds one put per layout in layoutIndexes, each pairing a
      // decoded string with the same R.layout id that getDataBinder handles.
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 61), net.diandroidwgx.tdpctsbanana.R.layout.par);
    }
  }
}
