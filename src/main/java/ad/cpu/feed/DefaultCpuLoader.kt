/*
 * Concrete loader that supplies the delegate the base class casts to for its tabs.
 */
package ad.cpu.feed

import android.content.Context
import app.ads.listeners.NetworkSetup

class DefaultCpuLoader(
    placementId: String,
    context: Context,
    appKey: String
) : CpuAdLoader(placementId, context, appKey) {
    val delegate: NetworkSetup.TabsPresenter = ChannelListSource()
}
