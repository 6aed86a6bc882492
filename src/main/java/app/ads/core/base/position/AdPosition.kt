/*
 * Shares a single Logger2 instance, created when the object loads, as TAG.
 */
package app.ads.core.base.position

import app.logging.Logger2

object AdPosition {
    val TAG = Logger2()
}
