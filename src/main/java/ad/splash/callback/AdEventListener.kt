/*
 * Callback contract for ad lifecycle events, from loading to reward and close.
 */
package ad.splash.callback

interface AdEventListener {
    fun onReward()
    fun onLoadEnd()
    fun onClick()
    fun onClose()
    fun onError(message: String)
    fun onLoadSuccess()
    fun onNormal()
}
