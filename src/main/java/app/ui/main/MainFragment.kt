/*
 * Main screen fragment that, in bindViews, sends an event, fills the title, starts the view
 * model's cooldown and wires three LiveData streams to observers in this package. The
 * activity-scoped LaunchGateViewModel drives everything: its state may rewrite the title, its item
 * list fills a MultiTypeAdapter of NamedAction rows, and its count refreshes a single row. The
 * cooldown result reaches pendingCallback through PendingResultCallback, which runs it and then
 * clears it.
 */
package app.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ad.ui.callback.LaunchGateViewModel
import app.analytics.throttle.EventDispatcher
import app.base.arch.ui.page.binding.BaseFragment
import app.cache.key.NamedAction
import com.drakeet.multitype.MultiTypeAdapter
import app.text.StringDecoder
import app.ui.binding.view.MainBinding
import app.ui.list.cell.TextProgressAdapter
import app.ui.model.AdCallback
import app.ui.model.Result2

class MainFragment : BaseFragment() {

    /**
     * Called by PendingResultCallback with this fragment and the cooldown result, then cleared, so
     * each assignment fires at most once.
     */
    var pendingCallback: AdCallback<Fragment, Boolean>? = null

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     */
    val viewModel: LaunchGateViewModel by lazy { ViewModelProvider(requireActivity()).get(LaunchGateViewModel::class.java) }
    val adapter: MultiTypeAdapter by lazy { MultiTypeAdapter().apply { register(NamedAction::class as kotlin.reflect.KClass<Any>, TextProgressAdapter()) } }

    override fun bindViews() {
        // Inline strings are xor-chained: each byte against the one before it, the first against a fixed key.
        val eventBytes = byteArrayOf()
        // Walks from the end down so each byte is combined with its neighbour before that
        // neighbour is rewritten.
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (51 xor eventBytes[0].toInt()).toByte()
        EventDispatcher.dispatch(String(eventBytes), viewModel.getExtras())
        val titleBytes = byteArrayOf()
        for (i in 23 downTo 1) {
            titleBytes[i] = (titleBytes[i].toInt() xor titleBytes[i - 1].toInt()).toByte()
        }
        titleBytes[0] = (titleBytes[0].toInt() xor 45).toByte()
        (binding as MainBinding).titleView.text = "${String(titleBytes)}${StringDecoder.decode(byteArrayOf(), 199)}"
        viewModel.cooldown(PendingResultCallback<Boolean>(this))
        (binding as MainBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewModel.stateLiveData.observe(viewLifecycleOwner, MessageObserver<Result2<Boolean>>(this))
        viewModel.itemsLiveData.observe(viewLifecycleOwner, ListObserver<List<NamedAction>>(this))
        viewModel.countLiveData.observe(viewLifecycleOwner, ItemChangedObserver<Int>(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return MainBinding.inflate(inflater, container, false)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 60)
        }
    }
}
