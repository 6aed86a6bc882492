/*
 * Holds one process-wide AppInfoProvider slot. The compareAndSet from null lets only the first
 * register call succeed; later calls return false.
 */
package app.core.api

import java.util.concurrent.atomic.AtomicReference

object ProviderHolder {

    val instance = AtomicReference<AppInfoProvider>()
    fun register(provider: AppInfoProvider): Boolean =
        instance.compareAndSet(null, provider)

}
