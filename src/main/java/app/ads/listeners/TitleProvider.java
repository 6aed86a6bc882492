/*
 * Supplies the Envelope's displayName, throwing a NullPointerException when it is null. This
 * provider keeps no cache, so each get reads the field again.
 */
package app.ads.listeners;

import java.util.Objects;
import javax.inject.Provider;
import strings.codec.StringDecoder;

public final class TitleProvider implements Provider {
  public final Envelope holder;

  public TitleProvider(Envelope holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    String returnValue = Objects.requireNonNull(holder.displayName, StringDecoder.decode(new byte[]{}, 78));
    return returnValue;
  }
}
