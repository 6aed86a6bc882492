/*
 * Wraps an AdStatus handler so it can be passed around as a function value.
 */
package app.ad.status

import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusCallback(private val delegate: (AdStatus) -> Unit) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        delegate(status)
    }
}
