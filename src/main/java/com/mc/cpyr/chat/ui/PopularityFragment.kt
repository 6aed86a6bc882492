/*
 * Shows a popularity screen whose displayed figures come from a FlagSnapshot that is kept per
 * viewModel.title in PrefsStore as Gson JSON. initView first restores that snapshot, replaces it
 * once local midnight has passed, or creates and saves a random one. It then publishes the
 * snapshot through viewModel.cache. An observer switches the views to a disabled, claimed layout
 * only while the snapshot is enabled. Both action views clear SessionStore and open a video ad
 * dialog, and initData rewrites the ratio text whenever FloatCache.floatCache emits.
 */
package com.mc.cpyr.chat.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.mc.cpyr.rgp.model.utils.AwardAdType
import java.util.TimeZone
import kotlin.random.Random
import net.diandroidwgx.tdpctsbanana.R
import app.chat.viewmodel.FloatCache
import app.chat.viewmodel.FlagSnapshot
import app.chat.viewmodel.HomeState
import app.binding.conversation.PopularityBinding
import app.chat.ui.callbacks.PopularityOverlayListener
import app.navigation.livedata.EventObserver
import app.navigation.livedata.PrefsStore
import app.session.json.JsonSessionStore as SessionStore
import app.redpack.ui.base.BaseBindingFragment
import ad.launch.AdDialogFragment
import app.base.mvvm.BaseViewModel
import app.analytics.throttle.EventDispatcher
import base.security.text.codec.impl.TextDecoder
import runtime.text.StringDecoder

@Route(path = "/chat/fragment/popularity")
class PopularityFragment : BaseBindingFragment<PopularityBinding, HomeState>() {

    companion object {
        const val DEFAULT_COUNT = 0

        @JvmStatic
        fun showVideoAdDialog(fragment: PopularityFragment) {
            val fragmentManager = fragment.childFragmentManager
            val wrappedEvent = EventObserver(PopularityOverlayListener(
                fragment
            ))
            val type = AwardAdType.VIDEO
            val adType = StringDecoder.decode(byteArrayOf(), 245)
            AdDialogFragment.newInstance(
                AdDialogFragment.Args(adType, true, false, true),
                wrappedEvent
            ).show(fragmentManager, adType)
        }
    }

    override val layoutId: Int
        get() = R.layout.ywv

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun createViewModel(): HomeState = ViewModelProvider(this)[HomeState::class.java]

    override fun onBindingReady() {}

    override fun initView() {
        EventDispatcher.track(TextDecoder.decode(byteArrayOf(), 158))
        // Each call yields a fresh value from 220 to 239, because nextInt's upper bound is
        // exclusive.
        val nextFakeCount = { Random.nextInt(20, 40) + 200 }

        // Restore the saved snapshot, or create and save a new one
        val cacheKey = viewModel.title
        // A missing key returns the empty string, which sends control to the branch that creates a
        // new snapshot.
        val cached = PrefsStore.prefs.getString(cacheKey, "")
        if (!cached.isNullOrEmpty()) {
            val saved = Gson().fromJson(cached, FlagSnapshot::class.java)
            val savedTime = saved.timestamp
            val currentTimeMillis = System.currentTimeMillis()
            val zone = TimeZone.getDefault()
            // First local midnight after the saved time
            val nextMidnight = savedTime + 86400000L - (savedTime + zone.rawOffset) % 86400000L
            Log.e(
                StringDecoder.decode(byteArrayOf(), 41),
                TextDecoder.decode(byteArrayOf(), 51) + nextMidnight
            )
            // Once that midnight has passed, a disabled snapshot with count 0 and ratio 0.1 is
            // published in place of the saved one.
            if (currentTimeMillis >= nextMidnight) {
                viewModel.cache.value = FlagSnapshot(false, 0, 0L, 0.1)
            } else {
                viewModel.cache.value = saved
            }
        } else {
            // The count falls in 700..899, the timestamp starts the daily period, and the ratio
            // falls in 82.0..96.99.
            val created = FlagSnapshot(
                false,
                Random.nextInt(500, 700) + 200,
                System.currentTimeMillis(),
                Random.nextDouble(82.0, 96.99)
            )
            viewModel.cache.value = created
            PrefsStore.putString(viewModel.title, Gson().toJson(created))
        }

        // Once the snapshot is enabled, show the claimed state
        viewModel.cache.observe(this, Observer { snapshot ->
            if (snapshot.enabled) {
                binding.actionButton.text = StringDecoder.decode(byteArrayOf(), 174)
                binding.actionButton.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 123)))
                binding.actionButton.setBackgroundResource(R.drawable.wyw)
                binding.actionButton.isEnabled = false
                binding.actionImage.isEnabled = false
                // The last character of the formatted count is drawn at 40 px by the span.
                val spannable = SpannableString(getString(
                    R.string.u36, snapshot.count
                )).apply {
                    setSpan(
                        AbsoluteSizeSpan(40),
                        length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.countText.text = spannable
                binding.ratioText.text = Html.fromHtml(
					getString(
						R.string.a9a,
                        snapshot.ratio,
						TextDecoder.decode(byteArrayOf(), 129)
                    )
                )
            }
        })

        // The count view shows a random placeholder unless the observer above later fills it from
        // an enabled snapshot.
        val spannable = SpannableString(getString(
            R.string.u36, nextFakeCount.invoke()
        )).apply {
            setSpan(
                AbsoluteSizeSpan(40),
                length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.countText.text = spannable
        Log.e(StringDecoder.decode(byteArrayOf(), 138), TextDecoder.decode(byteArrayOf(), 73) + 0f)
        // The image and the button share the same action, so a change to one should be made to the
        // other.
        binding.actionImage.setOnClickListener {
            SessionStore.clearCache()
            showVideoAdDialog(this)
        }

        binding.actionButton.setOnClickListener {
            SessionStore.clearCache()
            showVideoAdDialog(this)
        }

        binding.closeButton.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        // Every emitted value replaces the ratio text, including text the snapshot observer set.
        FloatCache.floatCache.observe(this, Observer { count ->
            binding.ratioText.text = Html.fromHtml(
                getString(R.string.kct, count, StringDecoder.decode(byteArrayOf(), 115))
            )
        })
    }
}
