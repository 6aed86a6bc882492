package ads.guard

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Holds the ads sent by the guard actions: those waiting, and the last one each action let through. */
class AdConfigHolder private constructor() {

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val pending = ConcurrentLinkedQueue<AdInfo>()

    private val processed = ConcurrentHashMap<Int, AdInfo>()

    fun dispatch(ad: AdInfo) {
        pending.add(ad)
    }

    fun processHandler(ad: AdInfo, action: BaseAction) {
        pending.remove(ad)
        if (action.isSameType(ad)) {
            processed[ad.type] = ad
        }
    }

    companion object {
        private val instance = AdConfigHolder()

        @JvmStatic
        fun getInstance(): AdConfigHolder = instance
    }
}
