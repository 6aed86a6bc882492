/*
 * Shows a fragment that inflates ButtonFragmentBinding, sends a tracking event once its activity
 * is created, and five seconds later tells its BtnInterfaceObserver to handle code -3. It also
 * registers a CacheEntry on the shared UI event stream, tied to viewLifecycleOwner.
 */
package app.fragment.button

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import lib.base.core.common.util.log.Logger as Logger2
import app.base.core.common.ui.fragment.BaseFragment
import app.base.core.common.ui.timer.LifecycleTimer
import app.logging.core.level.LogConfig
import app.security.strings.codec.impl.StringDecoder
import app.analytics.throttle.EventDispatcher.EventTracker
import app.ui.event.bus.core.AppEventHub
import app.ui.fragment.databinding.ButtonFragmentBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import androidx.lifecycle.lifecycleScope

class BtnFragment : BaseFragment() {
    private var timer: LifecycleTimer.Task? = null

    companion object {
        @JvmStatic
        fun showDialog(main: BtnFragment) {
            // The parent fragment manager may be unavailable once the fragment is detached
            val fm = try {
                main.parentFragmentManager
            } catch (ex: Exception) {
                null
            }
            if (fm != null) {
                val fragmentTransaction = fm.beginTransaction()
                fragmentTransaction.show(main)
                // Allowing state loss lets the show commit even after the host has saved its
                // state, though the change may be lost on recreation.
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
    }
    /**
     * Lazy, so the observer is built from this fragment only on first use, inside the timer
     * callback.
     */
    private val observerLazy = lazy { BtnInterfaceObserver(this) }

    private val observer by observerLazy

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.track(StringDecoder.decode(byteArrayOf(), 53))

        // After a 5000 delay the observer receives -3; the timer is given the fragment's
        // lifecycleScope.
        timer = LifecycleTimer(lifecycleScope).schedule(5000) {
            // The log message is decoded and built only when level 1 is loggable.
            if (LogConfig.isLoggable(1)) {
                Logger2.log(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 170).toString())
            }
            observer.handle(-3)
        }

        AppEventHub.Holder.get()
            .uiEvent
            .observe(viewLifecycleOwner, CacheEntry(this))
    }



    override fun initView() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ButtonFragmentBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
