/*
 * Maps this module's data-binding layouts to their binding classes and lists the other mappers to
 * consult. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local constant from 1 to 3.
 * getDataBinder switches on that constant after checking the view's tag against an expected
 * decoded string. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup.sKeys. Static initializers fill both tables when the class loads.
 */
package com.mc.cpyr.rgp.model;

import core.text.StringDecoder;

import lib.util.codec.base.decoding.TextDecoder;
import lib.util.format.base.messages.MessageBuilder;

public class DataBinderMapperImpl extends core.binding.AdHost {

  /**
   * Local ids start at 1 because SparseIntArray.get yields 0 for a missing key, so 0 can mean a
   * layout this mapper does not handle.
   */
  private static final int LAYOUT_LAYOUT = 1;

  private static final int LAYOUT_LAYOUTCONTENT0PAGE = 2;

  private static final int LAYOUT_LAYOUTGUIDEDIRECTCLEANRECOMMEND = 3;

  /**
   * Keyed by layout resource id, with a capacity of 3 to match the three entries put below.
   */
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.diandroidwgx.tdpctsbanana.R.layout.layout, LAYOUT_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.diandroidwgx.tdpctsbanana.R.layout.layout_content_0_page, LAYOUT_LAYOUTCONTENT0PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.diandroidwgx.tdpctsbanana.R.layout.layout_guide_directclean_recommend, LAYOUT_LAYOUTGUIDEDIRECTCLEANRECOMMEND);
  }

  @Override
  public java.util.List<core.binding.AdHost> collectMappers() {
    // The capacity of 19 equals the number of mappers added below, and each call builds new
    // instances of all of them.
    java.util.ArrayList<core.binding.AdHost> result = new java.util.ArrayList<core.binding.AdHost>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same answer as a tag with no entry in sKeys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(core.binding.AdConfigHolder component, android.view.View view, int layoutId) {
    // For example, the resource id of layout_content_0_page maps to 2 and selects the second case,
    // while an id this mapper does not hold maps to 0 and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be checked against its layout, so the call throws instead of
      // returning null.
      if (tag == null) {
        throw new java.lang.RuntimeException(TextDecoder.decode(new byte[]{}, 190));
      }
      // The view's tag must match the layout it was inflated from
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUT: {
          if (StringDecoder.decode(new byte[]{}, 139).equals(tag)) {
            return new lib.ui.guide.page.views.databinding.LayoutBinding(component, view);
          }
          // Reached when the tag differs from the expected string, and the message carries the
          // actual tag.
          throw new java.lang.IllegalArgumentException(MessageBuilder.appendTag(new byte[]{}, 227, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTCONTENT0PAGE: {
          if (TextDecoder.decode(new byte[]{}, 187).equals(tag)) {
            return new lib.ui.guide.page.views.databinding.ContentBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(MessageBuilder.appendTag(new byte[]{}, 110, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTGUIDEDIRECTCLEANRECOMMEND: {
          if (StringDecoder.decode(new byte[]{}, 149).equals(tag)) {
            return new lib.ui.guide.page.views.databinding.ListItemBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(MessageBuilder.composeWithTag(new byte[]{}, 250, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinderBatch(core.binding.AdConfigHolder component, android.view.View[] views, int layoutId) {
    // Null or empty arrays return before views[0] is read, so no index error can occur.
    if (views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is examined, and every path that does not throw returns null.
    if (views[0].getTag() == null) {
      throw new java.lang.RuntimeException(TextDecoder.decode(new byte[]{}, 219));
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to layout resource ids for getLayoutId, which turns a missing key into 0.
     */
    public static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(3);

    static {
      sKeys.put(TextDecoder.decode(new byte[]{}, 118), net.diandroidwgx.tdpctsbanana.R.layout.layout);
      sKeys.put(TextDecoder.decode(new byte[]{}, 110), net.diandroidwgx.tdpctsbanana.R.layout.layout_content_0_page);
      sKeys.put(TextDecoder.decode(new byte[]{}, 146), net.diandroidwgx.tdpctsbanana.R.layout.layout_guide_directclean_recommend);
    }
  }
}
