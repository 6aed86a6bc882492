/*
 * Runs up to four ads one after another and then closes the host page. onActivityCreated reads
 * PopupParams from the arguments and stores them in the activity-scoped AdStepTracker. It then
 * queues four steps on a StepRunner. Each step checks its code with hasCode, reports an event and
 * launches an ad with an AdStatusCallback that holds the step's continuation. The runner starts in
 * lifecycleScope, and closeAd is set as both its onError and onFinish handler. closeAd reports the
 * impressionCount that the callbacks build up to onCountChanged.
 */
package com.tz.gg.zz.ul.style.plaque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ad.main.feature.generated.databinding.AdFragmentPlaqueBinding
import app.popup.scene.PopupParams
import app.popup.factory.AdStepTracker
import app.popup.factory.PopupViewModelFactory
import app.ad.main.manager.code.AdCodes
import app.ad.main.manager.state.AdShowState
import app.platform.module.router.ServiceRouter as ServiceLocator
import app.base.ui.BaseActivity
import app.base.core.common.ui.page.BaseFragment
import com.framework.core.app.base.helper.StepRunner
import lib.base.core.common.util.log.Logger
import app.ext.coroutine.step.addStep
import ad.launch.AdLauncher
import app.ui.model.ResultCallback
import app.sdk.common.track.core.session.AdSession
import app.text.codec.core.impl.TextDecoder
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.kl.KL
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import strings.codec.StringDecoder

class AdPFragment : BaseFragment<AdFragmentPlaqueBinding>() {
    companion object

    /**
     * Scoped to requireActivity(), so the same instance is shared with the activity's other
     * fragments and outlives this one; the lazy init needs the fragment to be attached on first
     * access.
     */
    val viewModel: AdStepTracker by lazy {
        ViewModelProvider(
            requireActivity(), PopupViewModelFactory()
        )[AdStepTracker::class.java]
    }
    /**
     * Incremented once for every status with ordinal 3 from any step, and read once by closeAd.
     */
    val impressionCount = AtomicInteger()
    /**
     * Receives the final impression count from closeAd; when null, nobody is told.
     */
    var onCountChanged: ResultCallback<Int>? = null

    /**
     * Builds a new tagged logger on every call rather than caching one.
     */
    fun getLogger(): Logger.DebugLogger {
        return Logger.tag(
            TextDecoder.decode(byteArrayOf(), 146)
        )
    }

    /**
     * attachToParent is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AdFragmentPlaqueBinding {
        return AdFragmentPlaqueBinding.inflate(
            inflater, container, false
        )
    }

    override fun onViewReady() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without parcelable params no step can run, so the page closes at once and the method
        // returns before anything is queued.
        val args: PopupParams = arguments?.getParcelable(StringDecoder.decode(byteArrayOf(), 207)) ?: run {
            closeAd()
            return
        }
        // Must come before the steps run, because hasCode reads codes from viewModel.plaqueParams,
        // not from args.
        viewModel.plaqueParams = args
        // Throws when the fragment is not attached to a fragment manager
        parentFragmentManager
        val scope = lifecycleScope
        val runner = StepRunner(null)
        // A single Runnable serves both outcomes, so the page is closed and the showing flag
        // handled whether the steps end normally or with an error.
        val finish = Runnable { closeAd() }
        runner.onError = finish
        runner.onFinish = finish
        // When the first code is missing, hasCode has already resumed the continuation and only
        // the tracker moves on. Otherwise the ad is launched and the tracker is set to 2 straight
        // after the launch, without waiting for the ad. The step ends only when AdStatusCallback
        // resumes the continuation.
        addStep(runner) { continuation ->
            if (!hasCode(1, continuation)) {
                viewModel.updateStep(2)
            } else {
                // XOR-decodes the encoded label in place
                val bytes = byteArrayOf()
                for (i in 10 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (235 xor bytes[0].toInt()).toByte()
                viewModel.reportEvent(String(bytes, Charsets.UTF_8))
                val code = args.firstCode
                // hasCode has already found this code non-empty in the same params, so resolution
                // normally runs; a null code would fall back to an empty string.
                val adCode = if (code != null) AdCodes.resolve(code) else ""
                // Of the four steps, only this first one marks its code as requested in AdSession.
                AdSession.getInstance().markRequested(adCode)
                val context = requireContext()
                val params = AdActivity.Params(adCode)
                // autoDismiss is off, and the timeout and flow key are copied unchanged from the
                // popup params.
                params.autoDismiss = false
                params.timeoutSeconds = args.timeoutSeconds
                params.flowKey = args.flowKey
                AdLauncher.launch(
                    context, params, true,
                    AdStatusCallback(TextDecoder.decode(byteArrayOf(), 68), continuation)
                )
                viewModel.updateStep(2)
            }
        }
        // Unlike step 1, this step sets the tracker before checking its code. The tracker
        // therefore reads 3 even when the second ad is skipped.
        addStep(runner) { continuation ->
            viewModel.updateStep(3)
            if (hasCode(2, continuation)) {
                // XOR-decodes the encoded label in place
                val bytes = byteArrayOf()
                for (i in 10 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (180 xor bytes[0].toInt()).toByte()
                viewModel.reportEvent(String(bytes, Charsets.UTF_8))
                val code = args.secondCode
                val adCode = if (code != null) AdCodes.resolve(code) else ""
                val context = requireContext()
                val params = AdActivity.Params(adCode)
                params.autoDismiss = false
                params.timeoutSeconds = args.timeoutSeconds
                params.flowKey = args.flowKey
                AdLauncher.launch(
                    context, params, true,
                    AdStatusCallback(TextDecoder.decode(byteArrayOf(), 63), continuation)
                )
            }
        }
        // Same shape as step 2 for the third code; the tracker is set to 4 up front.
        addStep(runner) { continuation ->
            viewModel.updateStep(4)
            if (hasCode(3, continuation)) {
                // XOR-decodes the encoded label in place
                val bytes = byteArrayOf()
                for (i in 10 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (173 xor bytes[0].toInt()).toByte()
                viewModel.reportEvent(String(bytes, Charsets.UTF_8))
                val code = args.thirdCode
                val adCode = if (code != null) AdCodes.resolve(code) else ""
                val context = requireContext()
                val params = AdActivity.Params(adCode)
                params.autoDismiss = false
                params.timeoutSeconds = args.timeoutSeconds
                params.flowKey = args.flowKey
                AdLauncher.launch(
                    context, params, true,
                    AdStatusCallback(TextDecoder.decode(byteArrayOf(), 17), continuation)
                )
            }
        }
        // The last step does not touch the tracker, so it stays at 4 through the fourth ad.
        addStep(runner) { continuation ->
            if (hasCode(4, continuation)) {
                // XOR-decodes the encoded label in place
                val bytes = byteArrayOf()
                for (i in 10 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (178 xor bytes[0].toInt()).toByte()
                viewModel.reportEvent(String(bytes, Charsets.UTF_8))
                val code = args.fourthCode
                val adCode = if (code != null) AdCodes.resolve(code) else ""
                val context = requireContext()
                val params = AdActivity.Params(adCode)
                params.autoDismiss = false
                params.timeoutSeconds = args.timeoutSeconds
                params.flowKey = args.flowKey
                AdLauncher.launch(
                    context, params, true,
                    AdStatusCallback(TextDecoder.decode(byteArrayOf(), 108), continuation)
                )
            }
        }
        // The steps are all queued before this launch. Because the scope is lifecycleScope,
        // runSteps is cancelled if the fragment is destroyed mid-sequence.
        scope.launch {
            runner.runSteps()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reads the count first, so listeners get the total from every step that ran. A BaseActivity
     * host is closed with finishPage and any other host with finish(). A detached fragment closes
     * nothing.
     */
    fun closeAd() {
        val c = impressionCount.get()
        getLogger().debug(
            StringDecoder.decode(byteArrayOf(), 211) + c
        )
        onCountChanged?.accept(c)
        (activity as? BaseActivity)?.apply {
            finishPage()
        } ?: run {
            activity?.finish()
        }
        // Looked up by name, and the cast to KL? lets a missing service come back as null.
        val kl = ServiceLocator.find(
            TextDecoder.decode(byteArrayOf(), 97)
        ) as KL?
        if (kl?.isEnabled() ?: true) {
            AdShowState.getInstance().setShowing(false)
        }
    }

    /**
     * Returns true when the given step has an ad code; otherwise resumes the step and returns false.
     */
    fun hasCode(step: Int, continuation: Continuation<Boolean>): Boolean {
        getLogger().debug(
            StringDecoder.decode(byteArrayOf(), 114)
                    + step
        )
        // Any step outside 1..4 maps to an empty string and is treated as having no code.
        val code = when (step) {
            1 -> viewModel.plaqueParams.firstCode
            2 -> viewModel.plaqueParams.secondCode
            3 -> viewModel.plaqueParams.thirdCode
            4 -> viewModel.plaqueParams.fourthCode
            else -> ""
        }
        // Null and empty codes are both missing. The continuation is resumed with success so the
        // runner moves to the next step, and false tells the caller not to launch anything.
        return if (code.isNullOrEmpty()) {
            getLogger().warn(
                TextDecoder.decode(byteArrayOf(), 174)
                        + step
            )
            continuation.resumeWith(Result.success(true))
            false
        } else {
            true
        }
    }

    /**
     * slot labels the log lines and picks which event to report. continuation is the suspended
     * step, which this callback must resume to let the sequence advance.
     */
    inner class AdStatusCallback(
        val slot: String,
        val continuation: Continuation<Boolean>
    ) : ResultCallback<AdStatus> {
        override fun accept(t: AdStatus) {
            getLogger().info(TextDecoder.decode(byteArrayOf(), 2)
                    + slot + TextDecoder.decode(byteArrayOf(), 57) + t)
            // Branches on the enum ordinal, so reordering the AdStatus constants changes
            // behaviour. Only ordinals 6 and 7 resume the step. If neither arrives, the runner
            // stays suspended and closeAd is not called.
            when (t.ordinal) {
                6, 7 -> {
                    continuation.resumeWith(Result.success(true))
                }
                // The impression is counted before the slot is matched, so a slot that matches no
                // label is still counted but reports no event.
                3 -> {
                    impressionCount.incrementAndGet()
                    // Each launched slot is compared with the decoded labels in turn, and only the
                    // first match reports its event.
                    when (slot) {
                        StringDecoder.decode(byteArrayOf(), 156) -> {
                            // XOR-decodes the encoded label in place
                            val bytes = byteArrayOf()
                            for (i in 22 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (208 xor bytes[0].toInt()).toByte()
                            viewModel.reportEvent(String(bytes, Charsets.UTF_8))
                        }
                        StringDecoder.decode(byteArrayOf(), 228) -> {
                            val bytes = byteArrayOf()
                            for (i in 22 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (250 xor bytes[0].toInt()).toByte()
                            viewModel.reportEvent(String(bytes, Charsets.UTF_8))
                        }
                        TextDecoder.decode(byteArrayOf(), 184) -> {
                            val bytes = byteArrayOf()
                            for (i in 22 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (115 xor bytes[0].toInt()).toByte()
                            viewModel.reportEvent(String(bytes, Charsets.UTF_8))
                        }
                        StringDecoder.decode(byteArrayOf(), 125) -> {
                            val bytes = byteArrayOf()
                            for (i in 22 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (251 xor bytes[0].toInt()).toByte()
                            viewModel.reportEvent(String(bytes, Charsets.UTF_8))
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}
