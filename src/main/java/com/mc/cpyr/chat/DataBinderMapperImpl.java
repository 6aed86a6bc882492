/*
 * Connects the chat module's fifteen layout resources to their generated data-binding classes for
 * the androidx data binding runtime. getDataBinder turns a layout resource id into a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against a decoded string,
 * and constructs the matching binding. getLayoutId goes the other way, from a tag string to a
 * resource id, through the lazily built InnerLayoutIdLookup.sKeys table. collectDependencies hands
 * back mappers from other modules, so layouts this class does not know can be resolved by those
 * mappers.
 */
package com.mc.cpyr.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.diandroidwgx.tdpctsbanana.R;

import app.binding.ui.chat.databinding.BcaBinding;
import app.binding.ui.chat.databinding.FctBinding;
import app.binding.ui.chat.databinding.HkqBinding;
import app.binding.ui.chat.databinding.I3gBinding;
import app.binding.ui.chat.databinding.KcjBinding;
import app.binding.ui.chat.databinding.MreBinding;
import app.binding.ui.chat.databinding.NvuBinding;
import app.binding.ui.chat.databinding.Pf3Binding;
import app.binding.ui.chat.databinding.UimBinding;
import app.binding.ui.chat.databinding.W1zBinding;
import app.binding.ui.chat.databinding.We8Binding;
import app.binding.ui.chat.databinding.X8wBinding;
import app.binding.ui.chat.databinding.XcqBinding;
import app.binding.ui.chat.databinding.YwvBinding;
import app.binding.ui.chat.databinding.Zy1Binding;
import app.log.text.LogMessages;

import core.strings.StringDecoder;

/**
 * Mapper for the chat module. Adding a layout means adding a constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder and an sKeys entry. A layout
 * missing from any one of these cannot be bound or looked up here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 15 and must stay positive, because getDataBinder reads 0
   * as "not a layout of this module".
   */
  private static final int LAYOUT_HKQ = 1;

  private static final int LAYOUT_FCT = 2;

  private static final int LAYOUT_UIM = 3;

  private static final int LAYOUT_XCQ = 4;

  private static final int LAYOUT_I3G = 5;

  private static final int LAYOUT_PF3 = 6;

  private static final int LAYOUT_MRE = 7;

  private static final int LAYOUT_ZY1 = 8;

  private static final int LAYOUT_YWV = 9;

  private static final int LAYOUT_KCJ = 10;

  private static final int LAYOUT_WE8 = 11;

  private static final int LAYOUT_X8W = 12;

  private static final int LAYOUT_W1Z = 13;

  private static final int LAYOUT_NVU = 14;

  private static final int LAYOUT_BCA = 15;

  /**
   * Maps resource ids to the local constants above. Its initial capacity of 15 matches the entry
   * count. SparseIntArray.get returns 0 for an absent key, which is how foreign layout ids are
   * told apart.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Filled once when the class loads, so the table is complete before any getDataBinder call
    // reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hkq, LAYOUT_HKQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fct, LAYOUT_FCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uim, LAYOUT_UIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xcq, LAYOUT_XCQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i3g, LAYOUT_I3G);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pf3, LAYOUT_PF3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mre, LAYOUT_MRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zy1, LAYOUT_ZY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ywv, LAYOUT_YWV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kcj, LAYOUT_KCJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.we8, LAYOUT_WE8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x8w, LAYOUT_X8W);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w1z, LAYOUT_W1Z);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nvu, LAYOUT_NVU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bca, LAYOUT_BCA);
  }

  /**
   * Builds fresh mapper instances on every call. The initial capacity of 20 equals the number of
   * mappers added, so the list never grows. The list holds other modules' mappers only, never this
   * one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.rgp.model.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a layout tag to its resource id through InnerLayoutIdLookup.sKeys. A null tag and an
   * unknown tag both yield 0, so callers cannot tell them apart. The first call also triggers the
   * nested class's static initializer.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check is needed before the lookup. Without it the later unboxing of the returned
    // Integer would have nothing to work on, since a missing tag yields no value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for one root view. For example, R.layout.fct maps to 2 and selects case
   * LAYOUT_FCT; if the view's tag equals the decoded string, an FctBinding is returned. A layout
   * id this module does not own maps to 0, skips the block, and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so foreign
      // layouts never hit the null-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view of a known layout with no tag cannot be matched to a binding, so this throws
        // instead of returning null.
        String message = StringDecoder.decode(new byte[] {  }, 230);
        throw new RuntimeException(message);
      }
      // Every case either returns or throws, so no case falls through. The lookup only ever yields
      // 1 to 15, and each of those values has a case, so the switch never completes normally.
      switch(localizedLayoutId) {
        case  LAYOUT_HKQ: {
          // The decoded string is the receiver of equals, so a tag that is not a String simply
          // fails the match rather than throwing a cast error.
          if (app.text.codec.bytes.decoder.ByteStringDecoder.decode(new byte[] {  }, 37).equals(tag)) {
            return new HkqBinding(component, view);
          }
          // A fresh StringBuilder and the mismatched tag go to a LogMessages helper, and its
          // result becomes the exception message.
          StringBuilder byteString = new StringBuilder();
          throw new IllegalArgumentException(LogMessages.appendDecodedThenObject(new byte[] { }, 245, byteString, tag));
        }
        case  LAYOUT_FCT: {
          if (StringDecoder.decode(new byte[] {  }, 145).equals(tag)) {
            return new FctBinding(component, view);
          }
          StringBuilder byteString = new StringBuilder();
            throw new IllegalArgumentException(LogMessages.appendDecodedThenObject(new byte[] { }, 5, byteString, tag));
        }
        case  LAYOUT_UIM: {
          if (app.text.codec.bytes.decoder.ByteStringDecoder.decode(new byte[] {  }, 26).equals(tag)) {
            return new UimBinding(component, view);
          }
          StringBuilder byteString = new StringBuilder();
            throw new IllegalArgumentException(LogMessages.appendDecodedThenObject(new byte[] { }, 82, byteString, tag));
        }
        case  LAYOUT_XCQ: {
          if (app.text.codec.bytes.decoder.ByteStringDecoder.decode(new byte[] {  }, 213).equals(tag)) {
            return new XcqBinding(component, view);
          }
          StringBuilder byteString = new StringBuilder();
            throw new IllegalArgumentException(LogMessages.appendDecodedThenObject(new byte[] { }, 128, byteString, tag));
        }
        case  LAYOUT_I3G: {
          if (StringDecoder.decode(new byte[] {  }, 78).equals(tag)) {
            return new I3gBinding(component, view);
          }
          StringBuilder byteString = new StringBuilder();
            // Some cases use appendDecodedAndObject and others appendDecodedThenObject. Both take
            // the same argument shape: bytes, a number, the builder and the tag.
            throw new IllegalArgumentException(LogMessages.appendDecodedAndObject(new byte[] { }, 129, byteString, tag));
        }
        case  LAYOUT_PF3: {
          if (StringDecoder.decode(new byte[] {  }, 100).equals(tag)) {
            return new Pf3Binding(component, view);
          }
          StringBuilder byteString = new StringBuilder();
            throw new IllegalArgumentException(LogMessages.appendDecodedAndObject(new byte[] { }, 255, byteString, tag));
        }
        case  LAYOUT_MRE: {
          if (app.text.codec.bytes.decoder.ByteStringDecoder.decode(new byte[] {  }, 177).equals(tag)) {
            return new MreBinding(component, view);
          }
          StringBuilder byteString = new StringBuilder();
            throw new IllegalArgumentException(LogMessages.appendDecodedThenObject(new byte[] { }, 251, byteString, tag));
        }
        case  LAYOUT_ZY1: {
          if (app.text.codec.bytes.decoder.ByteStringDecoder.decode(new byte[] {  }, 124).equals(tag)) {
            return new Zy1Binding(component, view);
          }
          StringBuilder byteString = new StringBuilder();
            throw new IllegalArgumentException(LogMessages.appendDecodedAndObject(new byte[] { }, 83, byteString, tag));
        }
        case  LAYOUT_YWV: {
          if (StringDecoder.decode(new byte[] {  }, 51).equals(tag)) {
            return new YwvBinding(component, view);
          }
          StringBuilder byteString = new StringBuilder();
            throw new IllegalArgumentException(LogMessages.appendDecodedThenObject(new byte[] { }, 113, byteString, tag));
        }
        case  LAYOUT_KCJ: {
          if (StringDecoder.decode(new byte[] {  }, 191).equals(tag)) {
            return new KcjBinding(component, view);
          }
          StringBuilder byteString = new StringBuilder();
            throw new IllegalArgumentException(LogMessages.appendDecodedThenObject(new byte[] { }, 196, byteString, tag));
        }
        case  LAYOUT_WE8: {
          if (StringDecoder.decode(new byte[] {  }, 206).equals(tag)) {
            return new We8Binding(component, view);
          }
          StringBuilder byteString = new StringBuilder();
            throw new IllegalArgumentException(LogMessages.appendDecodedAndObject(new byte[] { }, 84, byteString, tag));
        }
        case  LAYOUT_X8W: {
          if (StringDecoder.decode(new byte[] {  }, 22).equals(tag)) {
            return new X8wBinding(component, view);
          }
          StringBuilder byteString = new StringBuilder();
            throw new IllegalArgumentException(LogMessages.appendDecodedThenObject(new byte[] { }, 218, byteString, tag));
        }
        case  LAYOUT_W1Z: {
          if (app.text.codec.bytes.decoder.ByteStringDecoder.decode(new byte[] {  }, 247).equals(tag)) {
            return new W1zBinding(component, view);
          }
          StringBuilder byteString = new StringBuilder();
            throw new IllegalArgumentException(LogMessages.appendDecodedAndObject(new byte[] { }, 237, byteString, tag));
        }
        case  LAYOUT_NVU: {
          if (StringDecoder.decode(new byte[] {  }, 81).equals(tag)) {
            return new NvuBinding(component, view);
          }
          StringBuilder byteString = new StringBuilder();
            throw new IllegalArgumentException(LogMessages.appendDecodedAndObject(new byte[] { }, 241, byteString, tag));
        }
        case  LAYOUT_BCA: {
          if (StringDecoder.decode(new byte[] {  }, 73).equals(tag)) {
            return new BcaBinding(component, view);
          }
          StringBuilder byteString = new StringBuilder();
            throw new IllegalArgumentException(LogMessages.appendDecodedThenObject(new byte[] { }, 253, byteString, tag));
        }
      }
    }
    return null;
  }

  /**
   * Variant for layouts given as several root views. A null or empty array returns null before any
   * lookup, so views[0] below is always present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout whose tag is present, the method
      // still ends by returning null, because no binding is built from a view array here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws, mirroring the single-view variant.
        throw new RuntimeException(app.text.codec.bytes.decoder.ByteStringDecoder.decode(new byte[] {  }, 143));
      }
    }
    return null;
  }

  // Maps layout tags to their layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Maps decoded tag strings to layout resource ids, the reverse direction of
     * INTERNAL_LAYOUT_ID_LOOKUP. Its initial capacity is 15, one slot per entry. If two decoded
     * keys were equal, the later put would silently replace the earlier one.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Runs the first time InnerLayoutIdLookup is touched, normally from getLayoutId, so all
      // fifteen keys are decoded once, together, at that moment.
      sKeys.put(app.text.codec.bytes.decoder.ByteStringDecoder.decode(new byte[] {  }, 36), R.layout.hkq);
      sKeys.put(app.text.codec.bytes.decoder.ByteStringDecoder.decode(new byte[] {  }, 33), R.layout.fct);
      sKeys.put(StringDecoder.decode(new byte[] {  }, 41), R.layout.uim);
      sKeys.put(StringDecoder.decode(new byte[] {  }, 5), R.layout.xcq);
      sKeys.put(StringDecoder.decode(new byte[] {  }, 174), R.layout.i3g);
      sKeys.put(StringDecoder.decode(new byte[] {  }, 200), R.layout.pf3);
      sKeys.put(StringDecoder.decode(new byte[] {  }, 172), R.layout.mre);
      sKeys.put(app.text.codec.bytes.decoder.ByteStringDecoder.decode(new byte[] {  }, 53), R.layout.zy1);
      sKeys.put(app.text.codec.bytes.decoder.ByteStringDecoder.decode(new byte[] {  }, 240), R.layout.ywv);
      sKeys.put(app.text.codec.bytes.decoder.ByteStringDecoder.decode(new byte[] {  }, 156), R.layout.kcj);
      sKeys.put(app.text.codec.bytes.decoder.ByteStringDecoder.decode(new byte[] {  }, 41), R.layout.we8);
      sKeys.put(StringDecoder.decode(new byte[] {  }, 108), R.layout.x8w);
      sKeys.put(StringDecoder.decode(new byte[] {  }, 4), R.layout.w1z);
      sKeys.put(app.text.codec.bytes.decoder.ByteStringDecoder.decode(new byte[] {  }, 14), R.layout.nvu);
      sKeys.put(app.text.codec.bytes.decoder.ByteStringDecoder.decode(new byte[] {  }, 32), R.layout.bca);
    }
  }
}
