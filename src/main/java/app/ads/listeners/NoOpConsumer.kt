package app.ads.listeners

import app.stream.functions.ValueConsumer
import app.ad.banner.slot.AdRecord

internal object NoOpConsumer : ValueConsumer<AdRecord> {
  // Intentionally ignores the value.
  override fun accept(o: AdRecord) {}
}
