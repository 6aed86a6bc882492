package app.ui.browser.handlers;

import app.ad.banner.slot.AdRecord;

import app.ui.model.ValueConsumer;

public final class NoopConsumer implements ValueConsumer {
   public static final NoopConsumer instance = new NoopConsumer();
   @Override
   public final void accept(Object obj) {
      AdRecord record = (AdRecord) obj;
      int loadState = BrowserViewModel.loadState;
   }
}
