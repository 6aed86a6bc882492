/*
 * Supplies the PageSpec's name, failing fast with a NullPointerException when it is null. The
 * injectors pass this name to the page loader and the chat session.
 */
package app.ads.listeners;

import app.core.text.codec.TextDecoder;
import java.util.Objects;
import javax.inject.Provider;

public final class NameProvider implements Provider {
  public final PageSpec holder;

  public NameProvider(PageSpec holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    String returnValue = Objects.requireNonNull(holder.getName(), TextDecoder.decode(new byte[]{}, 83));
    return returnValue;
  }
}
