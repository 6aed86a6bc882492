/*
 * Factory function returning a new AnimationOverlay on each call.
 */
package app.wallet.adapter

import app.lottie.transition.AnimationOverlay

object StateFactory : () -> Any {

    override fun invoke(): Any = AnimationOverlay()
}
