package app.phrase.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.data.model2.ChunkInfo
import app.ui.adapter.ItemAdapter
import app.ui.adapter.ItemClickAdapter
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * PhraseDataObserver updates the RecyclerView adapters when phrase data changes
 * and launches a coroutine that shows the animated overlay after a delay.
 */
class PhraseDataObserver(private val fragment: PhraseFragment) : Observer<ChunkInfo> {

    /**
     * Called when new phrase data is available.
     * Updates the sign and item adapters, then restarts the delayed overlay logic.
     */
    override fun onChanged(value: ChunkInfo) {
        // Update or create the sign list adapter
        if (fragment.itemAdapter == null) {
            fragment.itemAdapter = ItemAdapter(value.fragments.toMutableList())
            fragment.binding.recyclerView.adapter = fragment.itemAdapter
        } else {
            fragment.itemAdapter?.apply {
                items = value.fragments.toMutableList()
                notifyDataSetChanged()
            }
        }

        // Update or create item click adapter
        if (fragment.optionAdapter == null) {
            fragment.optionAdapter = ItemClickAdapter(value.items.toMutableList())
            fragment.binding.secondRecycler.adapter = fragment.optionAdapter
            fragment.optionAdapter?.listener = fragment.ItemClickListener()
        } else {
            fragment.optionAdapter?.apply {
                items = value.items.toMutableList()
                notifyDataSetChanged()
            }
        }

        // Remove existing overlay and launch overlay logic after a delay
        fragment.removeOverlayView()
        fragment.job?.cancel()
        fragment.job = fragment.lifecycleScope.launch {
            delay(5000L)
            fragment.removeOverlayView()
            val targetItem = fragment.findCurrentItemView()
            if (targetItem != null) {
                // Show the overlay on the current item and refresh the matching item as enabled
                fragment.overlayView = fragment.animationOverlay.playOverlay(
                    fragment.binding.container,
                    targetItem
                )
                val findItem = fragment.viewModel.findMatchingItem()
                if (findItem != null) {
                    findItem.enabled = true
                    fragment.optionAdapter?.notifyItemChanged(findItem.level)
                }
            }
        }
    }
}
