package app.walk.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.base.BaseViewModel
import app.ad.callback.StepProvider
import lib.base.core.common.util.log.Logger as VLog
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ViewModel of the walk page.
 *
 * Listens to the step data of the provider registered at "/common/step/provider".
 */
class WalkViewModel : BaseViewModel() {

    // Follows the step provider's live data.
    private val walkState = MediatorLiveData<Boolean>()
    /**
     * Resolved lazily, but the init block reads it, so lookup happens during construction.
     */
    private val provider = lazy { ARouter.getInstance().build("/common/step/provider").navigation() as StepProvider? }

    var intervalSeconds = 0


    init {
        // The initializer above always leaves this at zero, so construction always ends with 60.
        if (intervalSeconds == 0) {
            intervalSeconds = 60
        }
        // If no provider is registered or it has no step data, no source is added.
        provider.value?.stepFlow?.let { state ->
            val log = VLog.scoped("walk:vm")
            log.d("start listener")
            walkState.addSource(state, StartListenerLogger)
        }
    }

    private object StartListenerLogger : Observer<Int> {

        override fun onChanged(t: Int) {
            val log = VLog.scoped("walk:vm")
            log.d("start listener [${t}]")
            // A null step value is not expected and fails here.
            t!!
        }

    }

    companion object
}
