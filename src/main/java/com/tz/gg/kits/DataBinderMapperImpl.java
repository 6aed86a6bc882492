/*
 * Maps two layout resource ids to data-binding classes. Layout ids go through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local case number, and the root view's tag must match an expected
 * string before a binding is built. LayoutTagMap maps tags back to layout ids.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.diandroidwgx.tdpctsbanana.R;

import app.runtime.appcore.adhost.binding.AdHost;
import app.ui.core.widget.databinding.BadgeBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import lib.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each layout id maps to a case number starting at 1; 0 is never stored, so it can mean "not
   * handled here".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qkq, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w8w, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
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
    // A null tag gets the same result as an unknown tag: 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = DataBinderMapperImpl.LayoutTagMap.tagLayoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unlisted layout skips the switch and
    // reaches the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout with an untagged root is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 202));
      }
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the decoded string means a null tag cannot throw here and a tag that
          // is not a String never matches.
          if(app.presenter.common.bytestring.decoder.StringDecryptor.decode(new byte[]{}, 218).equals(tag)) {
            return new AdHost(component, view);
          }
          // The tag does not match what this layout expects, so the exception message includes the
          // tag.
          throw new IllegalArgumentException(app.log.text.LogMessages.appendDecodedAndObject(new byte[]{}, 173, new StringBuilder(), tag));
        }
        case  2: {
          if(app.presenter.common.bytestring.decoder.StringDecryptor.decode(new byte[]{}, 125).equals(tag)) {
            return new BadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.log.text.LogMessages.appendDecodedThenObject(new byte[]{}, 240, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and even a present tag builds nothing.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 244));
      }
    }
    // Every path that does not throw ends here, so this overload never returns a binding.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  public static class LayoutTagMap {

    public static final HashMap<String, Integer> tagLayoutIds ;

    static {
      // The capacity of 2 fits the two entries below, which are filled when the class loads.
      tagLayoutIds = new HashMap<String, Integer>(2);
      tagLayoutIds.put(app.presenter.common.bytestring.decoder.StringDecryptor.decode(new byte[]{}, 54), R.layout.qkq);
      tagLayoutIds.put(StringDecoder.decodeString(new byte[]{}, 233), R.layout.w8w);
    }
  }
}
