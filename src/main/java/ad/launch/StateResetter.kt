/*
 * Gives each accepted request a new AdLottieHolder parent, then throws NullPointerException if the
 * fragment's args are null.
 */
package ad.launch

import ad.sdk.load.config.model.AdLoadRequest
import app.ad.feed.view.AdLottieHolder
import app.ui.model.ResultCallback
import java.util.Objects

class StateResetter(private val listener: AdDialogFragment) : ResultCallback<AdLoadRequest> {
    override fun accept(request: AdLoadRequest) {
        request.parent = AdLottieHolder()
        Objects.requireNonNull(AdDialogFragment.getArgs(listener))
        Objects.requireNonNull(AdDialogFragment.getArgs(listener))
    }
}
