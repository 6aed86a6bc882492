/*
 * Shared callback that accepts an ad record and does nothing with it.
 */
package app.ui.browser.handlers;

import app.ad.banner.slot.AdRecord;

import app.ui.model.ResultCallback;

public final class NoopConsumer implements ResultCallback {
   public static final NoopConsumer instance = new NoopConsumer();
   @Override
   public final void accept(Object obj) {
      // The cast still throws if anything other than an AdRecord is passed.
      AdRecord record = (AdRecord) obj;
      int loadState = BrowserViewModel.DEFAULT_VALUE;
   }
}
