/*
 * Supplies the PageSpec's target as a ClickHandler.Target, throwing a NullPointerException when it
 * is null so the view model factory never receives a null target.
 */
package app.ads.listeners;

import app.ui.base.view.click.ClickHandler;
import java.util.Objects;
import javax.inject.Provider;
import strings.codec.StringDecoder;

public final class ViewProvider implements Provider {
  public final PageSpec holder;

  public ViewProvider(PageSpec holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    ClickHandler.Target returnValue = Objects.requireNonNull(holder.target, StringDecoder.decode(new byte[]{}, 207));
    return returnValue;
  }
}
