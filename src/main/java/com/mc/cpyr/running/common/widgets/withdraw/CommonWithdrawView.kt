/*
 * Shows a grid of toggle items and a withdraw button, and plays a finger animation over whichever
 * one should be tapped next. Setup reads a count and a starting index from GoldRepository, builds
 * the item list and passes it to setData. setData stores the list, hands it to the adapter, then
 * calls attachTipToSelected, which waits for the next layout pass before calling showTip. The
 * items and tipView fields carry state between these calls, and showTip removes the old overlay
 * before adding a new one.
 */
package com.mc.cpyr.running.common.widgets.withdraw

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.common.base.feature.wallet.binding.CommonWithdrawBinding
import app.config.claim.GoldRepository
import app.wallet.adapter.ItemAdapter
import app.wallet.adapter.ToggleState
import app.wallet.adapter.WithdrawClickListener
import app.wallet.adapter.WithdrawItemClickListener
import app.lottie.transition.AnimationOverlay
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.running.common.bank.GoldType
import app.ui.util2.DensityUtils as DisplayUtils
import net.diandroidwgx.tdpctsbanana.R
import androidx.databinding.DataBindingUtil
import tools.text.StringDecoder

class CommonWithdrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    // UI Binding
    private val binding = DataBindingUtil.inflate<CommonWithdrawBinding>(
        LayoutInflater.from(context),
        R.layout.iky, this, true
    ) as CommonWithdrawBinding

    // Adapter and data
    private val adapter = ItemAdapter()
    /**
     * Kept alongside the adapter's list so attachTipToSelected can find the first enabled entry
     * without asking the adapter.
     */
    private var items: List<ToggleState> = emptyList()

    // External listeners
    lateinit var listener: WithdrawListener

    // Tip overlay state
    private var tipView: View? = null
    /**
     * Built on the first call to showTip and reused afterwards.
     */
    private val finger by lazy { AnimationOverlay() }

    /**
     * External callback interface
     */
    interface WithdrawListener {
        fun onPositionSelected(position: Int)
        fun onWithdrawClicked()
    }

    init {
        val goldType = GoldType.WATCH
        val goldLimitConfig = GoldRepository.getLimitProvider(goldType)
        // The column count falls back to 5 when the repository returns no value, so the grid
        // always has at least one column setting.
        val spanCount = goldLimitConfig?.statusCode ?: 5

        binding.recycler.apply {
            adapter = this@CommonWithdrawView.adapter
            layoutManager = GridLayoutManager(context, spanCount)
        }

        adapter.setOnItemClickListener(WithdrawItemClickListener(this))

        val itemCount = GoldRepository.getLimitProvider(goldType)?.statusCode ?: 5
        val selectedIndex = GoldRepository.getGoldAmount(goldType) ?: 0

        // Entries from selectedIndex onward are built with true. For example, itemCount 5 and
        // selectedIndex 2 give false, false, true, true, true, so the tip later lands on position
        // 2.
        val defaultList = mutableListOf<ToggleState>().apply {
            repeat(itemCount) { index ->
                this.add(
                    ToggleState(selectedIndex <= index)
                )
            }
        }

        setData(defaultList)

        if (GoldRepository.hasEnoughGold(GoldType.WATCH)) {
            tipView?.let { binding.rootLayout.removeView(it) }
            binding.withdrawButton.text =
                StringDecoder.decode(byteArrayOf(), 19)
        }

        binding.withdrawButton.setOnClickListener(
            WithdrawClickListener(this)
        )
    }

    /**
     * Attach the finger overlay to the first enabled item, or move it to the
     * withdraw button when no item is enabled
     */
    fun attachTipToSelected() {
        val currentIndex = items.indexOfFirst { it.enabled }

        if (currentIndex != -1) {
            // View holders exist only after the RecyclerView lays out the new list, so the lookup
            // is deferred to the next layout change.
            binding.recycler.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removed first so the listener runs once per call instead of on every later
                    // layout.
                    v.removeOnLayoutChangeListener(this)

                    // This is null when the position is not laid out or the view lacks that id,
                    // and in that case no tip is shown.
                    val itemView = (adapter.recyclerViewOrNull
                        ?.findViewHolderForLayoutPosition(currentIndex) as BaseViewHolder?)
                        ?.getViewOrNull<View>(R.id.t6k)

                    if (itemView != null) {
                        showTip(itemView)
                    }
                }
            })
        } else {
            tipView?.let {
                binding.rootLayout.removeView(it)
                showTip(binding.withdrawButton)
            }
        }
    }

    /**
     * Show finger overlay animation for a specific anchor view
     */
    fun showTip(anchor: View) {
        finger.imageFolder =
            StringDecoder.decode(byteArrayOf(), 157)
        finger.animationFile =
            StringDecoder.decode(byteArrayOf(), 8)

        // Shifts the overlay 10dp left and moves it down by half the anchor's height.
        val xOffset = -DisplayUtils.dp2px(context, 10)
        val yOffset = anchor.height / 2

        // Clears the previous overlay so repeated calls never stack animations in rootLayout.
        tipView?.let { binding.rootLayout.removeView(it) }

        tipView = finger.playOverlay(
            overlayViewGroup = binding.rootLayout,
            anchorView = anchor,
            offsetX = xOffset,
            offsetY = yOffset
        )
    }

    /**
     * Bind new list of items to RecyclerView
     */
    fun setData(list: List<ToggleState>) {
        // This must be set before attachTipToSelected runs, because that method reads it.
        items = list
        adapter.setList(list)
        attachTipToSelected()
    }
}
