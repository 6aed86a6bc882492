/*
 * Extension factory on AdPosition's companion: builds a new AdPosition whose primary unit id and
 * callback come from the top arguments and whose secondary unit id and callback come from the
 * bottom ones.
 */
package app.ad.banner

import app.ui.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

fun AdPosition.Companion.newInstance(
    topId: String,
    bottomId: String,
    topCallback: ResultCallback<AdStatus>,
    bottomCallback: ResultCallback<AdStatus>
): AdPosition =
    AdPosition().apply {
        adUnitId = topId
        secondaryAdUnitId = bottomId
        primaryPlacementCallback = topCallback
        secondaryPlacementCallback = bottomCallback
    }
