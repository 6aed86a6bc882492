/*
 * Supplies the Android Context of the PageSpec's target view, throwing a NullPointerException
 * instead of returning null when that context is missing.
 */
package app.ads.listeners;

import android.content.Context;
import app.core.text.codec.TextDecoder;

import java.util.Objects;
import javax.inject.Provider;

public final class ContextProvider implements Provider {
  public final PageSpec holder;

  public ContextProvider(PageSpec holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    Context returnValue = Objects.requireNonNull(holder.target.getContext(), TextDecoder.decode(new byte[]{}, 107));
    return returnValue;
  }
}
