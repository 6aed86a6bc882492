/*
 * Reacts to list page state events by updating a fragment's adapter and swipe-refresh layout. On
 * success it submits the event's data and stops the spinner. While loading, it shows the spinner
 * only if the list is empty. On error with an empty list, it shows the error view and loads an ad
 * into a frame inside it. Success and error also log an event whose text comes from xorDecode.
 */
package app.ads.listeners

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import ad.loader.impl.AdManager
import ads.nativead.host.ViewGroupHost
import app.ui.binding.view.BinderListBinding
import app.feed.card.view.CardViewHolder
import app.feed.card.view.GalleryViewHolder
import app.feed.card.view.SpanCounts
import app.module.main.ads.tracking.EventTracker
import app.pipe.ui.list.paging.adapter.ListAdapter
import app.pipe.ui.list.paging.state.StateEvent
import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout
import net.diandroidwgx.tdpctsbanana.R

/**
 * Observer for page state changes that submits data to the adapter and configures UI
 */
class PageStateObserver<T>(
    val fragment: BinderListFragment,
    val adapter: ListAdapter
) : Observer<Any> {

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun onChanged(t: Any) {
        // An unchecked cast, so a value that is not a StateEvent throws ClassCastException.
        val stateEvent = t as StateEvent
        val binderListBinding = fragment.binding as BinderListBinding
        val refreshLayout: SwipeRefreshLoadingStateLayout = binderListBinding.refreshLayout

        // The branches are tested in order, so success outranks loading and loading outranks
        // error.
        when {
            stateEvent.isSuccess -> {
                adapter.submitList(stateEvent.data as MutableList<Any>?)
                refreshLayout.isRefreshing = false
                EventTracker.get().log(xorDecode(byteArrayOf(), 14, 226))
            }
            stateEvent.isLoading -> {
                // Reloads of a populated list keep the items visible without a spinner.
                if (adapter.itemCount == 0) {
                    refreshLayout.isRefreshing = true
                }
            }
            stateEvent.isError -> {
                refreshLayout.isRefreshing = false
                // The error view and ad replace only an empty list; otherwise only the spinner
                // stops.
                if (adapter.itemCount == 0) {
                    refreshLayout.resetState()
                    refreshLayout.addView(refreshLayout.errorState.view)
                    val errorRoot = refreshLayout.errorView.view
                    fragment.apply {
                        val frameLayout = errorRoot.findViewById<FrameLayout>(R.id.h24)
                        if (frameLayout != null) {
                            // Clearing the frame stops a repeated error from stacking ads.
                            frameLayout.removeAllViews()
                            AdManager.getInstance().loadAdWithDefaults(
                                xorDecode(byteArrayOf(), 11, 57),
                                ViewGroupHost.wrap(frameLayout),
                                viewLifecycleOwner,
                                when (SpanCounts.VALUES[(Math.random() * SpanCounts.VALUES.size).toInt()]) {
                                    // Math.random() times the size truncates to a valid index;
                                    // value 3 picks a gallery holder and every other value picks a
                                    // card holder.
                                    1 -> CardViewHolder()
                                    2 -> CardViewHolder()
                                    3 -> GalleryViewHolder()
                                    else -> CardViewHolder()
                                },
                                callback = { }
                            )
                        }
                    }
                }
                EventTracker.get().log(xorDecode(byteArrayOf(), 23, 112))
            }
        }
    }

}

// Each byte is chained with its predecessor from the end down; the first byte is keyed.
private fun xorDecode(bytes: ByteArray, lastIndex: Int, key: Int): String {
    // XORs each byte with its predecessor in place, from lastIndex down to 1, so the caller's
    // array changes; [1,3] with lastIndex 1 becomes [1,2].
    var i = lastIndex
    while (i >= 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        i--
    }
    // Byte 0 has no predecessor and takes the key instead; key 5 turns 1 into 4.
    bytes[0] = (key xor bytes[0].toInt()).toByte()
    return String(bytes, Charsets.UTF_8)
}
