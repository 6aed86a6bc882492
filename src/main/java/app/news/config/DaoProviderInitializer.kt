/*
 * Supplies HistoryFileStore.instance.value as a zero-argument function, for use in initializing a
 * lazy property.
 */
package app.news.config

import app.news.data.model.impl.HistoryFileStore

object DaoProviderInitializer : Function0<HistoryFileStore> by {
    HistoryFileStore.instance.value
}
