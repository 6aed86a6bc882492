/*
 * Shows a non-cancelable dialog, 80% of the screen wide, whose title gets clickable spans from an
 * activity-scoped view model and which offers two buttons. The confirm button reports an event,
 * posts -1, writes the current time to two key-value stores, calls the dispatcher and dismisses.
 * The other button reports an event, posts -2 and dismisses. createBinding must assign binding27
 * before onActivityCreated reads it.
 */
package app.about.span

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import app.analytics.core.event.report.EventReporter
import app.core.holder.DelegatingDispatcher
import app.navigation.livedata.PrefsStore
import app.dialog.base.IntDialogFragment
import app.base.lib.core.common.utils.ScreenUtils
import app.main.feature.databinding.RewardDialogBinding
import app.storage.MmkvStore
import app.util.text.codec.strings.StringCipher

import support.text.StringDecoder

import kotlin.math.roundToInt

class WelcomeDialog2 : IntDialogFragment() {

    // Shared with the hosting activity
    private val viewModel by lazy {
        // Scoped to requireActivity(), so this is only valid once attached, and other users of the
        // same activity get the same AboutSpanBuilder instance.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(AboutSpanBuilder::class.java)
    }

    private fun onConfirm() {
        postValue(-1)
        // Both stores receive the same timestamp value.
        System.currentTimeMillis().let {
            MmkvStore.getInstance().mmkv.encode(StringCipher.decode(byteArrayOf(), 7), it)
            PrefsStore.putLong(StringDecoder.decode(byteArrayOf(), 61), it)
        }
    }
    private fun onBack2() {
        postValue(-2)
    }

    private lateinit var binding27: RewardDialogBinding
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding27 = RewardDialogBinding.inflate(inflater, container, false)
        binding27.button2.setOnClickListener {
            EventReporter.report(StringCipher.decode(byteArrayOf(), 8))
            onConfirm()
            DelegatingDispatcher.dispatch()
            // This dismissal goes ahead even if the fragment's state has already been saved.
            dismissAllowingStateLoss()
        }
        binding27.button7.setOnClickListener {
            EventReporter.report(StringDecoder.decode(byteArrayOf(), 42))
            onBack2()
            dismissAllowingStateLoss()
        }
        return binding27
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model gets the title's current text and returns it with spans added.
        binding27.titleText.text = viewModel.buildSpannable(binding27.titleText.text)
        // Without LinkMovementMethod, clickable spans in the title would not respond to taps.
        binding27.titleText.movementMethod = LinkMovementMethod.getInstance()
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 161))
    }

    /**
     * Rounds 80% of the screen width, so a 1080 px screen gives 864.
     */
    override val width: Int
        get() = (ScreenUtils.getScreenWidth() * 0.8f).roundToInt()

    override fun onReset() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so only the two buttons dismiss
        // it.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
