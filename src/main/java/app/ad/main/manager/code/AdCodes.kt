/*
 * Maps ad names to ad codes by delegating to translate.
 */
package app.ad.main.manager.code

import app.lock.unlock.translate

object AdCodes {

    /** The ad code that stands for the ad name [name]; a name without an entry is its own code. */
    fun resolve(name: String): String = translate(name)
}
