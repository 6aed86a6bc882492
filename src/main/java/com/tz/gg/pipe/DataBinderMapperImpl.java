/*
 * Maps four layout resource ids to their data-binding classes, in the same way as the sibling
 * mapper. getDataBinder turns a layout id into a case number from 1 to 4 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then accepts the root view only if its tag equals that case's
 * expected string. LayoutTagMap answers the reverse query for getLayoutId. collectDependencies
 * lists three further mappers for the runtime to consult.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.diandroidwgx.tdpctsbanana.R;

import app.runtime.appcore.ui.databinding.O06Binding;
import app.runtime.appcore.ui.databinding.AppContextHolder;
import app.runtime.appcore.ui.databinding.DrawVideoCallbacks;
import app.ui.databinding.ToolbarLayoutBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import lib.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds local case numbers 1 to 4; a lookup result of 0 means the layout belongs to no case
   * here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xs0, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o06, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bpo, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sde, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added; a layout missing here may still be bound
    // by one of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and so does a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = DataBinderMapperImpl.LayoutTagMap.tagLayoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, passing R.layout.bpo gives 3 and selects case 3, while any layout id not put
    // above gives 0 and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the expected-string check below cannot run, so this fails at once.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 217));
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case compares its own expected string with the tag. The string is the receiver of
          // equals, so a tag of another type simply fails the match.
          if(StringDecoder.decodeString(new byte[]{}, 68).equals(tag)) {
            return new AppContextHolder(component, view);
          }
          // If the layout is known but the tag differs, the exception message includes the
          // offending tag.
          throw new IllegalArgumentException(app.log.text.LogMessages.appendDecodedAndObject(new byte[]{}, 108, new StringBuilder(), tag));
        }
        case  2: {
          if(app.presenter.common.bytestring.decoder.StringDecryptor.decode(new byte[]{}, 92).equals(tag)) {
            return new O06Binding(component, view);
          }
          // Cases 2 and 4 build their messages through different LogMessages methods, but every
          // case throws the same exception type.
          throw new IllegalArgumentException(app.log.text.LogMessages.appendDecodedThenObject(new byte[]{}, 95, new StringBuilder(), tag));
        }
        case  3: {
          if(StringDecoder.decodeString(new byte[]{}, 232).equals(tag)) {
            return new ToolbarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(app.log.text.LogMessages.appendDecodedAndObject(new byte[]{}, 136, new StringBuilder(), tag));
        }
        case  4: {
          if(StringDecoder.decodeString(new byte[]{}, 165).equals(tag)) {
            return new DrawVideoCallbacks(component, view);
          }
          throw new IllegalArgumentException(app.log.text.LogMessages.appendDecodedAndObject(new byte[]{}, 69, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // An empty or null array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even when it is present, nothing is built, so this
      // method returns null whenever it does not throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 255));
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper supplies no names for binding variable ids.
    return null;
  }

  public static class LayoutTagMap {

    public static final HashMap<String, Integer> tagLayoutIds ;

    static {
      // The capacity of 4 fits the four entries. The keys are computed once, when the class loads,
      // and each key is paired with the same layout listed in INTERNAL_LAYOUT_ID_LOOKUP.
      tagLayoutIds = new HashMap<String, Integer>(4);
      tagLayoutIds.put(StringDecoder.decodeString(new byte[]{}, 125), R.layout.xs0);
      tagLayoutIds.put(app.presenter.common.bytestring.decoder.StringDecryptor.decode(new byte[]{}, 171), R.layout.o06);
      tagLayoutIds.put(StringDecoder.decodeString(new byte[]{}, 108), R.layout.bpo);
      tagLayoutIds.put(app.presenter.common.bytestring.decoder.StringDecryptor.decode(new byte[]{}, 224), R.layout.sde);
    }
  }
}
