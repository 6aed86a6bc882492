/*
 * A Function0 that builds a new WaterRepository on every invoke.
 */
package app.cache.pages.store

import app.water.request.WaterRepository

object PageStoreInitializer : Function0<WaterRepository>  {
    override fun invoke() = WaterRepository()
}
