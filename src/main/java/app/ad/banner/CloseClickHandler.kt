/*
 * Click listener that reports CLOSE to the owner's primary placement callback, then calls
 * AdPosition.finishHost on that owner.
 */
package app.ad.banner

import android.view.View
import kotlin.jvm.internal.Lambda
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickHandler(private val owner: AdPosition) : Lambda<Unit>(1), Function1<View, Unit> {
        override fun invoke(it: View) {
            owner.primaryPlacementCallback.accept(AdStatus.CLOSE)
            AdPosition.finishHost(owner)
        }
    }
