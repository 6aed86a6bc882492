/*
 * Holds a file cache built from the given context and a key-value store, each created on first
 * access.
 */
package app.ads.listeners

import android.content.Context

internal class LazyServiceHolder(private val context: Context) : BridgeBase() {
  private val serviceLazy: Lazy<FileCache> = lazy { FileCache(this.context) }
  val factoryLazy: Lazy<KeyValueStore> = lazy { KeyValueStore() }
}
