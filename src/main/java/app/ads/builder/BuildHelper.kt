/*
 * Copies the ad code ids of a feed request into a fresh DynamicModel.
 */
package app.ads.builder

import app.ads.model.DynamicModel
import app.ads.model.FeedRequest

object BuildHelper {

    fun buildDynamicModel(request: FeedRequest?): DynamicModel? {
        // A null request or null codeIds yields null rather than an empty model.
        val codeIds = request?.codeIds ?: return null
        val model = DynamicModel()
        model.feedCodeId = codeIds.feedCodeId
        model.feedDrawNativeCodeId = codeIds.feedDrawNativeCodeId
        model.feedDrawCodeId = codeIds.feedDrawCodeId
        // The names differ here: feedVideoCodeId and feedTextCodeId fill the First fields, and
        // smallStaggeredCodeId fills smallStaggeredGridCodeId below. Fields that are not set keep
        // DynamicModel's defaults.
        model.feedVideoFirstCodeId = codeIds.feedVideoCodeId
        model.feedVideoSecondCodeId = codeIds.feedVideoSecondCodeId
        model.feedTextFirstCodeId = codeIds.feedTextCodeId
        model.smallDrawCodeId = codeIds.smallDrawCodeId
        model.smallGridDrawNativeCodeId = codeIds.smallGridDrawNativeCodeId
        model.smallGridCodeId = codeIds.smallGridCodeId
        model.smallGridDrawCodeId = codeIds.smallGridDrawCodeId
        model.smallCardCodeId = codeIds.smallCardCodeId
        model.smallStaggeredGridCodeId = codeIds.smallStaggeredCodeId
        model.smallCardDrawCodeId = codeIds.smallCardDrawCodeId
        return model
    }
}
