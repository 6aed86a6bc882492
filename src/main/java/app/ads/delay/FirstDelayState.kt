/*
 * One DynamicModel, created with the object, shared by every caller.
 */
package app.ads.delay

import app.ads.model.DynamicModel

object FirstDelayState {
    val defaultModel = DynamicModel()
}
