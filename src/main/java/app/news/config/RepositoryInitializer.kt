/*
 * Supplies NativeAdLoader.getInstance() as a zero-argument function, for use in initializing a
 * lazy property.
 */
package app.news.config

import app.news.data.model.impl.NativeAdLoader

object RepositoryInitializer : Function0<NativeAdLoader> by {
    NativeAdLoader.getInstance()
}
