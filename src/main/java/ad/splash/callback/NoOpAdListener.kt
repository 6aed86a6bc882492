/*
 * Gives the listener callbacks empty bodies. Because the class is open, a subclass can override
 * only the events it needs.
 */
package ad.splash.callback

/**
 * Empty implementation for the Null Object Pattern
 */
open class NoOpAdListener : AdEventListener {
    companion object {}

    override fun onNormal() {}
    override fun onLoadSuccess() {}
    override fun onLoadEnd() {}
    override fun onError(errorMsg: String) {}
    override fun onClick() {}
    override fun onReward() {}
    override fun onClose() {}
}
