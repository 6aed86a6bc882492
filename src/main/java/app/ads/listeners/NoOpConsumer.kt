/*
 * A result callback for ad records of any type whose accept does nothing.
 */
package app.ads.listeners

import app.ui.model.ResultCallback as ValueConsumer
import app.ad.banner.slot.AdRecord

internal object NoOpConsumer : ValueConsumer<AdRecord<*>> {
  // Intentionally ignores the value.
  override fun accept(o: AdRecord<*>) {}
}
