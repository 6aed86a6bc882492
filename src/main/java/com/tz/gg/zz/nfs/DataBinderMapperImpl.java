/*
 * Picks the data-binding class for an inflated layout and checks that the layout's root view
 * carries the tag expected for that layout. A static SparseIntArray turns a layout resource id
 * into a local index from 1 to 23, and getDataBinder switches on that index to build one of 23
 * binding classes. LayoutNameIds maps tag strings back to resource ids for getLayoutId.
 * collectDependencies returns the mappers of twelve other packages. Static initializers fill both
 * tables when the class loads, so they are ready before any method here reads them.
 */
package com.tz.gg.zz.nfs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.diandroidwgx.tdpctsbanana.R;

import app.ui.binding.view.CardContentBinding;
import app.ui.binding.view.CloseDialogBinding;
import app.ui.binding.view.FrameLayoutBinding;
import app.ui.binding.view.layout.main.IncludeLayoutBackButtonBinding;
import app.ui.binding.view.layout.main.ItemAppBinding;
import app.ui.binding.view.layout.main.ItemPicBinding;
import app.ui.binding.view.layout.main.ItemPinBinding;
import app.ui.binding.view.ListItemBinding;
import app.ui.binding.view.PagerScreenBinding;
import app.ui.binding.view.layout.main.SPagerBinding;
import app.ui.binding.view.SplashBinding;
import app.ui.binding.view.TitleDateBinding;
import app.ui.binding.view.ViewBinding1;
import app.ui.binding.view.ViewBinding2;
import app.ui.binding.view.ViewBinding3;
import app.ui.binding.view.ViewBinding10;
import app.ui.binding.view.ViewBinding13;
import app.ui.binding.view.ViewBinding14;
import app.ui.binding.view.ViewBinding17;
import app.ui.binding.view.ViewBinding18;
import app.ui.binding.view.ViewBinding19;
import app.ui.binding.view.ViewBinding20;
import app.ui.binding.view.ViewBinding22;
import app.util.messages.builder.MessageBuilder;
import app.util.strings.cipher.StringCipher;

import lib.databinding.DataBinderMapper;
import lib.databinding.DataBindingComponent;
import lib.text.StringDecoder;

/**
 * The class keeps no instance fields, so any instance behaves the same. All lookups go through the
 * static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 23 with no gaps or repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not handled
   * here". Adding a layout takes four changes: a new positive index, a lookup entry, a switch case
   * and a LayoutNameIds entry.
   */
  private static final int LAYOUT_CARDCONTENT = 1;

  private static final int LAYOUT_CLOSEDIALOG = 2;

  private static final int LAYOUT_FRAMELAYOUT = 3;

  private static final int LAYOUT_INCLUDELAYOUTBACKBUTTON = 4;

  private static final int LAYOUT_ITEMAPP = 5;

  private static final int LAYOUT_ITEMPIC = 6;

  private static final int LAYOUT_ITEMPIN = 7;

  private static final int LAYOUT_LISTITEM = 8;

  private static final int LAYOUT_PAGERSCREEN = 9;

  private static final int LAYOUT_SPAGER = 10;

  private static final int LAYOUT_SPLASH = 11;

  private static final int LAYOUT_TITLEDATE = 12;

  private static final int LAYOUT_VIEW1 = 13;

  private static final int LAYOUT_VIEW10 = 14;

  private static final int LAYOUT_VIEW13 = 15;

  private static final int LAYOUT_VIEW14 = 16;

  private static final int LAYOUT_VIEW17 = 17;

  private static final int LAYOUT_VIEW18 = 18;

  private static final int LAYOUT_VIEW19 = 19;

  private static final int LAYOUT_VIEW2 = 20;

  private static final int LAYOUT_VIEW20 = 21;

  private static final int LAYOUT_VIEW22 = 22;

  private static final int LAYOUT_VIEW3 = 23;

  // Maps a layout resource id to the local index used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each resource id maps to one local index, and putting the same id twice keeps only the later
    // index. For example, R.layout.u_6 maps to 1, so getDataBinder takes the LAYOUT_CARDCONTENT
    // branch for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_6, LAYOUT_CARDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z_r, LAYOUT_CLOSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qi5, LAYOUT_FRAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kpb, LAYOUT_INCLUDELAYOUTBACKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bjg, LAYOUT_ITEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_0, LAYOUT_ITEMPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g0r, LAYOUT_ITEMPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hou, LAYOUT_LISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ww0, LAYOUT_PAGERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.djb, LAYOUT_SPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d4r, LAYOUT_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cez, LAYOUT_TITLEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z2_, LAYOUT_VIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yom, LAYOUT_VIEW10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j1m, LAYOUT_VIEW13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fbs, LAYOUT_VIEW14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v4f, LAYOUT_VIEW17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.br4, LAYOUT_VIEW18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qwx, LAYOUT_VIEW19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ijc, LAYOUT_VIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lnx, LAYOUT_VIEW20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ncf, LAYOUT_VIEW22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g5a, LAYOUT_VIEW3);
  }

  /**
   * Returns the other packages' mappers that this mapper stands beside. It builds a new list of
   * new instances on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a resource id and its root view into a binding in three stages: table lookup, tag null
   * check, then a per-layout tag comparison. It returns null only when the layout id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. Every known layout either yields a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0, which fails the check below and falls through to
    // return null. No exception is thrown in that case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case. Because of this, the null check must come
      // before the switch.
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws a RuntimeException here, before the expected
      // tag is even computed.
      if(tag == null) {
        throw new RuntimeException(StringCipher.decode(new byte[]{}, 8));
      }
      // Each layout's root view must carry its expected tag before the binding is created.
      switch(localizedLayoutId) {
        case  LAYOUT_CARDCONTENT: {
          // The expected string is the receiver of equals and the tag is the argument. A tag of
          // any other type, such as an Integer, therefore just compares unequal rather than
          // failing. On a mismatch, the IllegalArgumentException message comes from
          // MessageBuilder, which is given a fresh StringBuilder and the actual tag. Each case
          // below repeats this pattern with its own expected string, message call and binding
          // class.
          if(!StringDecoder.decrypt(new byte[]{}, 83).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 1, builder, tag));
          }
          // The binding is built straight from the caller's component and view, so it binds to
          // exactly the view that passed the tag check.
          return new CardContentBinding(component, view);
        }
        case  LAYOUT_CLOSEDIALOG: {
          if(!StringCipher.decode(new byte[]{}, 3).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 41, builder, tag));
          }
          return new CloseDialogBinding(component, view);
        }
        case  LAYOUT_FRAMELAYOUT: {
          if(!StringDecoder.decrypt(new byte[]{}, 112).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 93, builder, tag));
          }
          return new FrameLayoutBinding(component, view);
        }
        case  LAYOUT_INCLUDELAYOUTBACKBUTTON: {
          if(!StringDecoder.decrypt(new byte[]{}, 245).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            // This case uses composeMessage rather than buildMessage for its error text. The
            // thrown type and the tag passed in stay the same as in the buildMessage cases.
            throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 254, builder, tag));
          }
          return new IncludeLayoutBackButtonBinding(component, view);
        }
        case  LAYOUT_ITEMAPP: {
          if(!StringCipher.decode(new byte[]{}, 62).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 152, builder, tag));
          }
          return new ItemAppBinding(component, view);
        }
        case  LAYOUT_ITEMPIC: {
          if(!StringCipher.decode(new byte[]{}, 237).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 224, builder, tag));
          }
          return new ItemPicBinding(component, view);
        }
        case  LAYOUT_ITEMPIN: {
          if(!StringDecoder.decrypt(new byte[]{}, 46).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 234, builder, tag));
          }
          return new ItemPinBinding(component, view);
        }
        case  LAYOUT_LISTITEM: {
          if(!StringDecoder.decrypt(new byte[]{}, 24).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 129, builder, tag));
          }
          return new ListItemBinding(component, view);
        }
        case  LAYOUT_PAGERSCREEN: {
          if(!StringCipher.decode(new byte[]{}, 172).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 5, builder, tag));
          }
          return new PagerScreenBinding(component, view);
        }
        case  LAYOUT_SPAGER: {
          if(!StringDecoder.decrypt(new byte[]{}, 225).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 38, builder, tag));
          }
          // SPagerBinding comes from the layout.main package, unlike most bindings here. The tag
          // check before it works the same way.
          return new SPagerBinding(component, view);
        }
        case  LAYOUT_SPLASH: {
          if(!StringCipher.decode(new byte[]{}, 34).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 162, builder, tag));
          }
          return new SplashBinding(component, view);
        }
        case  LAYOUT_TITLEDATE: {
          if(!StringDecoder.decrypt(new byte[]{}, 154).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 195, builder, tag));
          }
          return new TitleDateBinding(component, view);
        }
        case  LAYOUT_VIEW1: {
          if(!StringCipher.decode(new byte[]{}, 201).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 55, builder, tag));
          }
          return new ViewBinding1(component, view);
        }
        case  LAYOUT_VIEW10: {
          if(!StringDecoder.decrypt(new byte[]{}, 12).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 169, builder, tag));
          }
          return new ViewBinding10(component, view);
        }
        case  LAYOUT_VIEW13: {
          if(!StringCipher.decode(new byte[]{}, 142).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 81, builder, tag));
          }
          return new ViewBinding13(component, view);
        }
        case  LAYOUT_VIEW14: {
          if(!StringDecoder.decrypt(new byte[]{}, 90).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 50, builder, tag));
          }
          return new ViewBinding14(component, view);
        }
        case  LAYOUT_VIEW17: {
          if(!StringCipher.decode(new byte[]{}, 14).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 41, builder, tag));
          }
          return new ViewBinding17(component, view);
        }
        case  LAYOUT_VIEW18: {
          if(!StringDecoder.decrypt(new byte[]{}, 184).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 249, builder, tag));
          }
          return new ViewBinding18(component, view);
        }
        case  LAYOUT_VIEW19: {
          if(!StringDecoder.decrypt(new byte[]{}, 127).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 252, builder, tag));
          }
          return new ViewBinding19(component, view);
        }
        case  LAYOUT_VIEW2: {
          if(!StringCipher.decode(new byte[]{}, 227).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 253, builder, tag));
          }
          return new ViewBinding2(component, view);
        }
        case  LAYOUT_VIEW20: {
          if(!StringDecoder.decrypt(new byte[]{}, 37).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 235, builder, tag));
          }
          return new ViewBinding20(component, view);
        }
        case  LAYOUT_VIEW22: {
          if(!StringCipher.decode(new byte[]{}, 92).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 13, builder, tag));
          }
          return new ViewBinding22(component, view);
        }
        case  LAYOUT_VIEW3: {
          if(!StringCipher.decode(new byte[]{}, 196).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 132, builder, tag));
          }
          return new ViewBinding3(component, view);
        }
        // Every index stored in INTERNAL_LAYOUT_ID_LOOKUP has a case above. This branch is
        // therefore reached only if the table holds an index with no matching case.
        default:
          break;
      }
    }
    // Reached only for layout ids that are absent from the lookup, because every matched case
    // either returns or throws.
    return null;
  }

  /**
   * Handles layouts that have several root views. Its only real checks are the array guard and the
   * tag null check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, with 0 again meaning an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined. The other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view is untagged throws here. The exception text comes from
        // StringDecoder instead of StringCipher.
        throw new RuntimeException(StringDecoder.decrypt(new byte[]{}, 127));
      }
    }
    // No branch builds a binding from several roots. Any call that gets this far returns null,
    // whether the layout is known or not.
    return null;
  }

  /**
   * Resolves a tag string to a layout resource id through LayoutNameIds, and uses 0 to mean
   * unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameIds.layoutNameIds.get(tag);
    // The null check on tmpVal guards the unboxing, so an unmapped name gives 0 instead of a
    // NullPointerException. For example, getLayoutId(null) returns 0, and so does any string that
    // was not put below.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps a layout tag name to its layout resource id.
  public static class LayoutNameIds {
    /**
     * An initial capacity of 23 becomes a 32-slot HashMap table with a resize threshold of 24 at
     * the default 0.75 load factor. All 23 entries therefore fit without resizing.
     */
    public static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(23);

    static{
      // Keys are computed by StringDecoder and StringCipher calls when the class loads. If two
      // calls return equal strings, the later put replaces the earlier entry. Each value is a
      // resource id that is also keyed in INTERNAL_LAYOUT_ID_LOOKUP, so a name found here leads to
      // a case in getDataBinder.
      layoutNameIds.put(StringDecoder.decrypt(new byte[]{}, 46), R.layout.u_6);
      layoutNameIds.put(StringCipher.decode(new byte[]{}, 123), R.layout.z_r);
      layoutNameIds.put(StringDecoder.decrypt(new byte[]{}, 16), R.layout.qi5);
      layoutNameIds.put(StringDecoder.decrypt(new byte[]{}, 180), R.layout.kpb);
      layoutNameIds.put(StringDecoder.decrypt(new byte[]{}, 92), R.layout.bjg);
      layoutNameIds.put(StringDecoder.decrypt(new byte[]{}, 141), R.layout.o_0);
      layoutNameIds.put(StringDecoder.decrypt(new byte[]{}, 242), R.layout.g0r);
      layoutNameIds.put(StringCipher.decode(new byte[]{}, 78), R.layout.hou);
      layoutNameIds.put(StringDecoder.decrypt(new byte[]{}, 95), R.layout.ww0);
      layoutNameIds.put(StringCipher.decode(new byte[]{}, 66), R.layout.djb);
      layoutNameIds.put(StringDecoder.decrypt(new byte[]{}, 145), R.layout.d4r);
      layoutNameIds.put(StringDecoder.decrypt(new byte[]{}, 100), R.layout.cez);
      layoutNameIds.put(StringDecoder.decrypt(new byte[]{}, 184), R.layout.z2_);
      layoutNameIds.put(StringCipher.decode(new byte[]{}, 215), R.layout.yom);
      layoutNameIds.put(StringCipher.decode(new byte[]{}, 64), R.layout.j1m);
      layoutNameIds.put(StringCipher.decode(new byte[]{}, 139), R.layout.fbs);
      layoutNameIds.put(StringCipher.decode(new byte[]{}, 153), R.layout.v4f);
      layoutNameIds.put(StringDecoder.decrypt(new byte[]{}, 44), R.layout.br4);
      layoutNameIds.put(StringDecoder.decrypt(new byte[]{}, 192), R.layout.qwx);
      layoutNameIds.put(StringCipher.decode(new byte[]{}, 81), R.layout.ijc);
      layoutNameIds.put(StringCipher.decode(new byte[]{}, 209), R.layout.lnx);
      layoutNameIds.put(StringDecoder.decrypt(new byte[]{}, 214), R.layout.ncf);
      // This last put brings the map to its 23 entries, one for each layout in
      // INTERNAL_LAYOUT_ID_LOOKUP. A new layout needs its name added here as well as in that
      // table.
      layoutNameIds.put(StringDecoder.decrypt(new byte[]{}, 4), R.layout.g5a);
    }
  }
}
