/*
 * Builds a sparse map from four keys supplied by the mapper, giving each key its own AppCfgState
 * built from the shared flags source. Keys that happen to be equal overwrite the earlier entry.
 */
package app.analytics.throttle

import android.util.SparseArray
import app.core.api.FeatureFlags
import app.core.api.IntProvider
import com.tz.gg.appproxy.AppCfgState

class AppCfgRegistry(val mapper: IntProvider, val source: FeatureFlags) {
    val statesById = SparseArray<AppCfgState>()

    init {
        statesById.put(mapper.maxVersion, AppCfgState(source))
        statesById.put(mapper.retryCount, AppCfgState(source))
        statesById.put(mapper.minVersion, AppCfgState(source))
        statesById.put(mapper.timeoutMs, AppCfgState(source))
    }
}
