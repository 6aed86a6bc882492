/*
 * One shared instance holds whether an ad is showing; the flag is volatile so every thread sees
 * the latest write.
 */
package app.ad.main.manager.state

class AdShowState private constructor() {

    @Volatile
    private var showing: Boolean = false

    fun setShowing(showing: Boolean) {
        this.showing = showing
    }

    fun isShowing(): Boolean = showing

    companion object {
        private val instance = AdShowState()

        @JvmStatic
        fun getInstance(): AdShowState = instance
    }
}
