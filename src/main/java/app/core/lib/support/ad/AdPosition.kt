/*
 * Exposes the inherited Logger2 tag as warnTag, read on each access.
 */
package app.core.lib.support.ad

import app.logging.Logger2

object AdPosition : Logger2() {
    val warnTag: String
        get() = tag
}
