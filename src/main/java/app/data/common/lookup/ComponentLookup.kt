/*
 * Reads a store value by key without removing it, unlike take; an absent key gives null.
 */
package app.data.common.lookup

import app.core.store.AppComponentStore

object ComponentLookup {
    fun find(store: AppComponentStore, key: Any): Any? = store[key]
}
