/*
 * Receives the Boolean result handed back through the WebPageActivity launcher after an ad click,
 * logs it, and forwards the position's context and slot to its ItemCallback's onResult.
 */
package app.news.data.model.impl;

import app.logging.Logger2;
import app.ui.navigation.NavigationTag;
import app.feed.model.ItemCallback;
import app.ui.model.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import app.core.text.codec.binding.PageBinding;
import util.text.StringDecoder;

public final class AdResultConsumer implements ResultCallback {
  public final AdItems.AdPosition adItem;

  public AdResultConsumer(AdItems.AdPosition adItem) {
    this.adItem = adItem;
  }

  @Override
  public final void accept(Object object) {
    AdItems.AdPosition adPosition = this.adItem;
    // A null input stays null here and is logged as the text null.
    Boolean boolean_ = (Boolean) object;
    Intrinsics.checkNotNullParameter(adPosition,
        PageBinding.decode(new byte[] {}, 157));
    Logger2.i(NavigationTag.WIDGET_TAG, PageBinding.decode(new byte[] {}, 252), Intrinsics.stringPlus(StringDecoder.decode(new byte[] {}, 0), boolean_), null);
    // onResult is called whatever the flag's value; the flag is only logged, and nothing happens
    // without a callback.
    ItemCallback itemCallback = adPosition.valueHolder.getValue();
    if (itemCallback != null) {
      itemCallback.onResult(adPosition.context, adPosition.slotId);
    }
  }
}
