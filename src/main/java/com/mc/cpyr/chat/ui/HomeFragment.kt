/*
 * Conversation list screen built on a RecyclerView. initView wires the list, a scroll listener and
 * a child-click handler for R.id.adu. initData starts a state collector in the lifecycle scope,
 * and its failures show a loading error. Each resume after sessionId is set launches a progress
 * collector. Message clicks run an award-ad dialog task that wraps a group sync handler.
 */
package com.mc.cpyr.chat.ui

import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.conversation.HomeBinding
import app.chat.ui.ChatMessage
import app.chat.ui.callbacks.AwardAdDialogTask
import app.chat.ui.callbacks.ChatMessageAdapter
import app.chat.ui.callbacks.GroupSyncHandler
import app.chat.ui.callbacks.HomeItemChildClickListener
import app.chat.ui.callbacks.HomeProgressCollector
import app.chat.ui.callbacks.HomeStateCollector
import app.chat.ui.callbacks.QueryChatsProducer
import app.chat.ui.callbacks.ScrollStateListener
import app.chat.viewmodel.ChatViewModel
import app.account.model.PushMessage
import app.redpack.ui.base.BaseBindingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.chat.work.IMWork
import com.mc.cpyr.guide.Guide
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.diandroidwgx.tdpctsbanana.R

@Route(path = "/chat/fragment/conversationList")
class HomeFragment : BaseBindingFragment<HomeBinding, ChatViewModel>() {

    override val layoutId: Int
        get() = R.layout.chat_home

    val adapter by lazy { ChatMessageAdapter() }

    /**
     * Kept as the Lazy itself, not delegated, so isInitialized can be checked without creating
     * IMWork.
     */
    val imWorkLazy = lazy { IMWork() }

    var sessionId: String? = null

    var guide: Guide? = null

    var guideShown = false

    var guideActive = false

    /**
     * True while the adapter's up-fetch is in progress.
     */
    val isRefreshing: Boolean
        get() = adapter.upFetchModule.isUpFetching

    /**
     * Screen density scale. For example, a 480-dpi display gives 480 / 160 = 3.0.
     */
    val scrollSpeed: Float
        get() = resources.displayMetrics.density

    /**
     * Throws NullPointerException while sessionId is still null.
     */
    fun getChatId(): String = sessionId!!

    override fun createViewModel(): ChatViewModel = ViewModelProvider(this)[ChatViewModel::class.java]

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(ScrollStateListener(this))
        adapter.addChildClickViewIds(R.id.adu)
        adapter.setOnItemChildClickListener(HomeItemChildClickListener(QueryChatsProducer(this)))
    }

    override fun initData() {
        // Failures from the collector land here. A throwable without a message shows an empty
        // error text.
        val onError = CoroutineExceptionHandler { _, throwable ->
            binding.stateLayout.showLoadingError(throwable.message ?: "")
        }
        // lifecycleScope cancels the collector when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(onError) {
            HomeStateCollector(this@HomeFragment)()
        }
    }

    override fun onResume() {
        super.onResume()
        // Nothing is launched until sessionId is set; after that, every resume starts a new
        // collector.
        if (sessionId != null) {
            lifecycleScope.launch {
                HomeProgressCollector(this@HomeFragment)()
            }
        }
    }

    fun onMessageClick(item: ChatMessage, position: Int, visible: Boolean) {
        AwardAdDialogTask(GroupSyncHandler(this, item, position, visible)).run()
    }

    fun refreshGuide() {
        // Does nothing to the view when no guide is held.
        guide?.dismiss()
        guide = null
    }

    fun showToastAlert(item: PushMessage) {
        Toast.makeText(requireContext(), item.name, Toast.LENGTH_SHORT).show()
    }
}
