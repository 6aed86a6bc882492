/*
 * Supplies the PageSpec's tag as a String, throwing a NullPointerException rather than returning
 * null when no tag is set.
 */
package app.ads.listeners;

import java.util.Objects;
import javax.inject.Provider;
import strings.codec.StringDecoder;

public final class KeyProvider implements Provider {
  public final PageSpec holder;

  public KeyProvider(PageSpec holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    String returnValue = Objects.requireNonNull(holder.getTag(), StringDecoder.decode(new byte[]{}, 26));
    return returnValue;
  }
}
