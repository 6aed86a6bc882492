/*
 * Runs the phrase screen: once loadData calls initView, two four-column grids are set up, the
 * toolbar and submit button are wired, and observer objects are subscribed to the activity-scoped
 * view model and the wallet balance. Option taps go through ItemClickListener, which clears any
 * overlay view before handing the option to the view model. The submit button only reaches
 * submitAnswer while pendingCount is zero or below. overlayView is shared state, cleared on option
 * taps and when the view is destroyed, which also cancels job.
 */
package com.mc.cpyr.module_phrase.ui

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.throttle.EventDispatcher
import app.analytics.throttle.AppProxy.DeviceHelper
import app.config.claim.GoldRepository as WalletManager
import ad.splash.callback.SplashAdLoader
import app.lottie.transition.AnimationOverlay
import app.lottie.transition.SourceManager
import app.analytics.throttle.AppProxy as AppState
import app.ui.base.LazyBindingFragment
import app.data.model2.SettingOption
import app.game.core.phrase.databinding.OaBinding
import app.phrase.viewmodel.AdIntervalObserver
import app.phrase.viewmodel.ItemChangedObserver
import app.phrase.viewmodel.PhraseActionHandler
import app.phrase.viewmodel.PhraseDataObserver
import app.phrase.viewmodel.PhraseStatsUpdater
import app.phrase.viewmodel.PhraseViewModel
import app.phrase.viewmodel.PhraseViewModelFactory
import app.phrase.viewmodel.PhraseWalletBalanceConsumer
import app.phrase.viewmodel.ToolbarActionListener
import app.ui.adapter.ItemAdapter
import app.ui.adapter.ItemClickAdapter
import app.util.text.core.codec.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.utils.Model
import kotlinx.coroutines.Job
import support.text.StringDecoder

@Route(path = "/phrase/new")
class PhraseFragment : LazyBindingFragment<OaBinding>(), View.OnClickListener {
    /**
     * The view model comes from the activity's ViewModelProvider, so it outlives this fragment's
     * view and is shared with other users of PhraseViewModel in the same activity.
     */
    val viewModel: PhraseViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            PhraseViewModelFactory()
        ).get(PhraseViewModel::class.java)
    }
    companion object {
        @JvmField
        val initialIndex = 0

        init {
            StringDecoder.decode(byteArrayOf(), 230)
        }
    }
    var job: Job? = null

    override fun getLayoutId(): Int { return net.diandroidwgx.tdpctsbanana.R.layout.oa_ }
    fun onRetry() {}

    val animationOverlay by lazy {
        AnimationOverlay()
    }
    var itemAdapter: ItemAdapter? = null
    var optionAdapter: ItemClickAdapter? = null
    private
    fun initView() {
        SourceManager.currentModel=Model.PHRASE
        EventDispatcher.EventTracker.track(TextDecoder.decode(byteArrayOf(), 174))
        // Both grids lay out four columns vertically, so position 5 lands in row 2, column 2.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)

        binding.secondRecycler.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)

        DeviceHelper.init()

        binding.toolbar.setToolbarListener(ToolbarActionListener(this))
        binding.submitButton.setOnClickListener(this)
        // The balance is observed with the fragment as owner, while the view-model streams use
        // viewLifecycleOwner, so this observer stays registered until the fragment itself is
        // destroyed rather than just its view.
        WalletManager.balanceLive.observe(this, PhraseWalletBalanceConsumer(this))
        viewModel.loadComplete.observe(viewLifecycleOwner, PhraseDataObserver(this))
        viewModel.currentListLiveData.observe(viewLifecycleOwner, PhraseStatsUpdater(this))
        viewModel.metaLiveData.observe(viewLifecycleOwner, ItemChangedObserver(this))
        viewModel.tipWalletLiveData.observe(viewLifecycleOwner, PhraseActionHandler(this))
        viewModel.countLiveData.observe(viewLifecycleOwner, AdIntervalObserver(this))
        SplashAdLoader.loadSplash(StringDecoder.decode(byteArrayOf(), 59), binding.adContainer, this) {
                // Only a result whose enum ordinal is 3 triggers the tracking event; every other
                // outcome is ignored.
                if (it.ordinal == 3) {
                    EventDispatcher.EventTracker.track(StringDecoder.decode(byteArrayOf(), 189))
                }
            }
    }

    /**
     * initView runs on every call to loadData, adding another set of observers each time.
     */
    override fun loadData() { initView() }

    // the submit button only acts once this has dropped to zero or below
    var pendingCount: Int? = Int.MAX_VALUE
    override fun onClick(v: View?) {
        // Clicks from other views are ignored, and with the initial Int.MAX_VALUE the submit does
        // nothing until something lowers pendingCount.
        if (v == binding.submitButton && pendingCount!! <= 0) viewModel.submitAnswer(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any coroutine stored in job before the overlay is detached along with the view.
        job?.cancel()
        removeOverlayView()
    }

    override fun onResume() {
        super.onResume()
    }
    inner class ItemClickListener : ItemClickAdapter.OnItemClickListener {
        override fun onItemClick(view: View?, position: Int,settingOptionInfo:SettingOption?) {
            // When AppState.isEnabled is false, a short toast is shown and the tap is dropped
            // before the overlay is touched.
            if (!AppState.isEnabled) {
                Toast.makeText(requireContext(), getString(net.diandroidwgx.tdpctsbanana.R.string.w1o),Toast.LENGTH_SHORT).show()
                return
            }

            removeOverlayView()
            // A null option still leaves the overlay removed but never reaches the view model.
            val settingOption = settingOptionInfo ?: return
            viewModel.processSelectedOption(settingOption, requireActivity())
        }
    }

    fun removeOverlayView() {
        // reading the lazy overlay helper creates it on first use
        animationOverlay
        // The overlay is detached only when its parent is a ViewGroup, and the field is cleared
        // either way, so repeated calls do nothing further.
        overlayView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlayView = null
    }

    var overlayView: View? = null


    fun findCurrentItemView(): View? {
        val matchingItem = viewModel.findMatchingItem()

        matchingItem?.let { item ->
            if (optionAdapter != null) {
                // The item's level is used as the layout position in secondRecycler. The lookup
                // yields null when that position has no laid-out holder, for example when it is
                // scrolled away. The result is also null when optionAdapter is null or the holder
                // is not a ClickableViewHolder.
                binding.secondRecycler.findViewHolderForLayoutPosition(item.level)?.let {
                    if (it is ItemClickAdapter.ClickableViewHolder)
                        return it.icon
                }
            }
        }
        return null
    }
}
