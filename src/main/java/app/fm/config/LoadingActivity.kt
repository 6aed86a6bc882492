/*
 * Shows a loading screen that hands two steps to a StepRunner and runs them in a lifecycle
 * coroutine. One step requests initial data from GoldRepository and waits on the returned
 * LiveData. The other observes SessionManager's session cache and routes to /app/main when a
 * config arrives, or after a 5000 ms fallback timer. A failed data load reveals the empty view,
 * whose button starts a new run. The navigated flag and the timeout task are shared across
 * repeated config callbacks.
 */
package app.fm.config

import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.util.concurrent.atomic.AtomicBoolean
import net.diandroidwgx.tdpctsbanana.R
import com.framework.core.app.base.activity.BaseActivity
import com.framework.core.app.base.helper.AdPosition
import com.framework.core.app.base.helper.StepRunner
import com.app.loading.databinding.LoadingBinding
import app.config.online.OnlineConfig
import app.config.online.SessionManager
import app.config.claim.GoldRepository

/**
 * 加载页：等待初始数据后跳转到 /app/main
 */
@Route(path = "/app/fm/config")
class LoadingActivity : BaseActivity() {
    private lateinit var binding: LoadingBinding
    /**
     * Holds the pending fallback navigation so that a real config arriving can cancel it.
     */
    private var timeout: AdPosition.Task? = null
    /**
     * Set by the first config callback that finds it false, which arms the timer; a non-null
     * config resets it to false.
     */
    private var navigated = AtomicBoolean(false)

    override fun onCreate() {
        window.attributes = window.attributes.apply {
            // Clears the fullscreen flag, while the two following flags let the layout extend past
            // the screen insets.
            flags = flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        binding = DataBindingUtil.setContentView(this, R.layout.wro)
        startLoadingFlow()

        binding.mainEmpty.setBtnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Each retry builds a new StepRunner, so the data request is issued again.
                startLoadingFlow()
            }
        })
    }

    private fun startLoadingFlow() {
        val scope = lifecycleScope
        val steps = StepRunner(null).apply {
            add(DataPreparer())
            add(StateWaiter())
        }
        scope.launch {
            steps.runSteps()
        }
    }

    /**
     * --阶段1：等待加载完成
     */
    private inner class DataPreparer : StepRunner.Step() {
        /**
         * The step suspends until the data observer resumes it; if requestInitData returns null,
         * nothing is observed and the coroutine stays suspended.
         */
        override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
            val stepContinuation = StepRunner.StepContinuation(continuation)
            GoldRepository.inProgress.set(false)
            val source = GoldRepository.requestInitData(this@LoadingActivity)
            source?.observe(this@LoadingActivity, DataObserver(stepContinuation, this@DataPreparer))
        }

        private inner class DataObserver(
            private val continuation: Continuation<Boolean>,
            private val host: DataPreparer
        ) : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                val success = value
                // A true value resumes the step with true; false shows the empty view with its
                // retry button and resumes with false.
                if (success) {
                    continuation.resume(true)
                } else {
                    binding.mainEmpty.visibility = View.VISIBLE
                    continuation.resume(false)
                }
            }
        }
    }

    /**
     * --阶段2：跳转页面
     */
    private inner class StateWaiter : StepRunner.Step() {
        override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
            val stepContinuation = StepRunner.StepContinuation(continuation)
            SessionManager.sessionCache.observe(
                this@LoadingActivity,
                ConfigObserver(stepContinuation, this@StateWaiter)
            )
        }
        private inner class ConfigObserver(
            private val continuation: Continuation<Boolean>,
            private val host: StateWaiter
        ) : Observer<OnlineConfig?> {
            override fun onChanged(value: OnlineConfig?) {
                val state = value
                // For example, if the first emission is null, the timer still navigates to
                // /app/main and finishes after 5000 ms.
                if (navigated.compareAndSet(false, true)) {
                    timeout = AdPosition(this@LoadingActivity.lifecycleScope).start(5000L) {
                        ARouter.getInstance().build("/app/main").navigation()
                        finish()
                        continuation.resume(false)
                    }
                }

                // A non-null config cancels the timer and navigates at once; both navigation paths
                // resume the step with false.
                if (state != null) {
                    navigated.set(false)
                    timeout?.cancel()
                    ARouter.getInstance().build("/app/main").navigation()
                    finish()
                    continuation.resume(false)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
