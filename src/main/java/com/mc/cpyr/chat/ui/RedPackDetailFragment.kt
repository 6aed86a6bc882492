/*
 * Shows a full-screen red-pack detail dialog and returns an optional `Pair<Int, Int>` result to
 * whoever opened it. `createBinding` reads a `ChatMessage` and a `LabelInfo` from `DataCache`,
 * fills the sender header and attaches observers on the activity-scoped view model. If a
 * `LabelInfo` is present, `loadRedPacks` fills the member list. Otherwise the message type decides
 * which award is reported, and a random rate is shown. `closeWithResult` posts `resultPair` when
 * it has been set, then dismisses.
 */
package com.mc.cpyr.chat.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.main.chat.databinding.ConversationBinding
import com.app.main.chat.detail.ChatMemberBinder
import com.app.main.chat.detail.RedPackConfirmClickListener
import app.chat.ui.callbacks.RedPackDetailActionListener
import app.chat.ui.callbacks.RedPackDetailClickListener
import app.chat.ui.callbacks.RedPackDetailInfoConsumer
import app.chat.ui.callbacks.RedPackDetailObserver
import app.chat.ui.callbacks.RedPackVisibilityConsumer
import app.chat.ui.ChatMessage
import app.chat.ui.LabelInfo
import app.chat.ui.toViewModel
import com.app.main.chat.viewmodel.ChatViewModelFactory
import com.app.main.chat.viewmodel.RedPackRepository
import app.account.model.PushMessage
import app.session.json.JsonSessionStore
import com.base.core.ui.common.cache.DataCache
import app.base.PaddingUnit
import app.dialog.base.BindingDialogFragment
import app.cleaner.DateFormatter
import app.lottie.overlay.AnimationOverlay
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.drakeet.multitype.MultiTypeAdapter
import com.mc.cpyr.rgp.model.data.AwardScene
import com.mc.cpyr.rgp.model.data.MsgType
import com.security.strings.codec.impl.StringDecoder
import app.analytics.throttle.EventDispatcher.EventTracker
import com.ui.kit.ext.loadImage
import com.ui.kit.ext.toast
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.random.Random
import net.diandroidwgx.tdpctsbanana.R
import support.text.TextDecoder

@Route(path = "/chat/fragment/chatAward")
class RedPackDetailFragment(val needTrack: Boolean = false) :
    BindingDialogFragment<Pair<Int, Int>>() {
    companion object {
        init {
            // The decoded values are not used.
            StringDecoder.decode(byteArrayOf(), 112)
            StringDecoder.decode(byteArrayOf(), 44)
        }
    }

    /**
     * Built lazily on first access in `createBinding`, where it is attached to the RecyclerView.
     * The same instance later receives the list built in `loadRedPacks`.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            register(
                ChatMessage::class.java,
                ChatMemberBinder(R.layout.w1z)
            )
        }
    }
    /**
     * Scoped to the activity, so its LiveData values outlive this dialog. It needs the fragment to
     * be attached, because `requireActivity` throws otherwise.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), ChatViewModelFactory())
            .get(RedPackRepository::class.java)
    }
    /**
     * Assigned at the start of `createBinding`. Any access before that throws
     * `UninitializedPropertyAccessException`.
     */
    internal lateinit var binding: ConversationBinding
    internal val presenter by lazy {
        AnimationOverlay(
            StringDecoder.decode(byteArrayOf(), 81),
            TextDecoder.decrypt(byteArrayOf(), 104)
        )
    }
    var rootView: View? = null
    var redPack: ChatMessage? = null
    var info: LabelInfo? = null
    /**
     * Stays null unless set elsewhere. A null value makes `closeWithResult` dismiss without
     * posting anything.
     */
    var resultPair: Pair<Int, Int>? = null
    /**
     * Overwritten only in the branch without `LabelInfo`, with a random value from 82.0 up to but
     * not including 96.99.
     */
    var amount = 88.88f
    val params = HashMap<String, String>()

    /**
     * Date pattern passed to `DateFormatter.formatMillis` for every row time in `loadRedPacks`.
     */
    val timeFormat: String = TextDecoder.decrypt(byteArrayOf(), 173)

    /**
     * Logs the close source only when `needTrack` is true. `dismissAllowingStateLoss` avoids the
     * exception a plain dismiss throws after the host's state has been saved.
     */
    internal fun closeWithResult(source: String) {
        if (needTrack) {
            val params = HashMap<String, String>()
            params[StringDecoder.decode(byteArrayOf(), 62)] = source
            EventTracker.logEvent(TextDecoder.decrypt(byteArrayOf(), 25), params)
        }
        // Copied into a local val so the smart cast to non-null holds, since the mutable property
        // could change between the check and the use.
        val result = resultPair
        if (result != null) {
            postValue(result)
            dismissAllowingStateLoss()
        } else {
            dismissAllowingStateLoss()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The binding must exist before the listeners, adapter and header below touch its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.xcq, container, false)
        EventTracker.log(StringDecoder.decode(byteArrayOf(), 127))
        binding.backButton.setOnClickListener(RedPackDetailClickListener(this))
        binding.confirmButton.setOnClickListener(RedPackConfirmClickListener(this))
        binding.rateText.setOnClickListener(RedPackDetailActionListener(this))
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@RedPackDetailFragment.adapter
        }
        // The `as?` casts give null when an entry is missing or has another type, and each null is
        // handled by the branches further down.
        val cache = DataCache.get()
        redPack = cache.getData(StringDecoder.decode(byteArrayOf(), 219)) as? ChatMessage
        info = cache.getData(StringDecoder.decode(byteArrayOf(), 185)) as? LabelInfo
        // The observers are tied to this fragment's lifecycle. The handling itself lives in the
        // listener classes, which receive this fragment.
        viewModel.state.observe(
            this,
            RedPackDetailObserver(
                this
            )
        )
        viewModel.detailFlow.observe(
            this,
            RedPackDetailInfoConsumer(
                this
            )
        )
        viewModel.timeInfo.observe(
            this,
            RedPackVisibilityConsumer(
                this
            )
        )
        // The avatar falls back to the message's icon resource as placeholder. The name gets a
        // fixed suffix appended.
        redPack?.let { msg ->
            binding.avatarImage.loadImage(
                msg.avatarUrl,
                true,
                placeholder = msg.iconRes
            )
            binding.nameText.text = msg.senderName + TextDecoder.decrypt(byteArrayOf(), 235)
        }

        info?.let {
            binding.countText.text = getString(
                R.string.qzl,
                it.count.toString(),
                it.hint
            )
        }
        // `loadRedPacks` returns Unit, which is non-null, so the elvis branch runs only when
        // `info` is null. If `redPack` is also null, only a toast is shown.
        info?.run {
            loadRedPacks(label)
        } ?: run {
            redPack?.let { msg ->
                when (msg.type) {
                    MsgType.NEW_PACKET.type -> {
                        viewModel.reportAndDismiss(
                            StringDecoder.decode(byteArrayOf(), 202),
                            AwardScene.new_.name
                        )
                    }
                    MsgType.RED_PACKET.type -> {
                        viewModel.reportAndDismiss(
                            TextDecoder.decrypt(byteArrayOf(), 208),
                            AwardScene.common.name
                        )
                    }
                }
                viewModel.thirdGame()
                // Example: a draw of 87.3 becomes the float that the `sfd` format string renders.
                // `Html.fromHtml` then turns any markup in the result into styled text.
                amount = Random.nextDouble(82.0, 96.99).toFloat()
                binding.rateText.text = Html.fromHtml(
                    getString(R.string.sfd, amount, StringDecoder.decode(byteArrayOf(), 157))
                )
            } ?: toast(StringDecoder.decode(byteArrayOf(), 161))
        }
        return binding
    }

    override val height: Int get() = PaddingUnit.dialogHeight()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in `onCreate`, before the dialog is created, or it has no
        // effect.
        setStyle(STYLE_NORMAL, com.qq.e.R.style.DialogFullScreen)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Because the view model outlives this dialog, its last detail value would otherwise be
        // redelivered to the next instance. Observers of `detailFlow` must therefore accept null.
        viewModel.detailFlow.postValue(null)
    }

    override fun onWindowReady(window: Window) {
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window.statusBarColor = Color.TRANSPARENT
        // Lets content draw behind the transparent status bar while keeping insets stable.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // From API 28 onward, content also extends into the short-edge display cutout. The
        // attributes must be reassigned to the window for the change to apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
    }

    override val width: Int get() = PaddingUnit.dispWidth

    override fun onReset() {
    }

    fun loadRedPacks(label: String) {
        // The collection runs in `lifecycleScope`, so it is cancelled when the fragment is
        // destroyed. `nextInt(5, 10)` requests between 5 and 9 members, since the upper bound is
        // exclusive.
        lifecycleScope.launch {
            viewModel.repository
                .fetchMembers(Random.nextInt(5, 10))
                .collect { result ->
                    if (result.isSuccess()) {
                        val data = result.data
                        if (data != null) {
                            @Suppress("UNCHECKED_CAST")
                            val list = data as List<PushMessage>
                            // An empty or null result leaves the adapter's previous items
                            // untouched.
                            if (list.isNotEmpty()) {
                                var currentTime = System.currentTimeMillis()
                                val msgList = ArrayList<ChatMessage>()
                                // The current user is listed first with the given amount.
                                val user = JsonSessionStore.currentUser()
                                if (user != null) {
                                    val nickname = user.nickName
                                    val self = ChatMessage(
                                        avatarUrl = user.head,
                                        senderName = if (nickname.isNullOrBlank()) TextDecoder.decrypt(byteArrayOf(), 81) else nickname,
                                        amount = ObservableField(label)
                                    )
                                    self.timeText.set(DateFormatter.formatMillis(currentTime, timeFormat))
                                    msgList.add(self)
                                }

                                for (item in list) {
                                    // Each row is 10 to 299 seconds older than the previous one,
                                    // so times strictly decrease. For example, steps of 120 and
                                    // 180 seconds put the first two members at now−120s and
                                    // now−300s.
                                    currentTime -= (Random.nextInt(10, 300) * 1000).toLong()
                                    val member = item.toViewModel()
                                    // Every fetched member gets a random amount from 200 to 499,
                                    // replacing whatever `toViewModel` produced.
                                    member.amount.set(Random.nextInt(200, 500).toString())
                                    member.timeText.set(DateFormatter.formatMillis(currentTime, timeFormat))
                                    msgList.add(member)
                                }

                                // The whole list is replaced at once, so a full
                                // `notifyDataSetChanged` is used rather than item-level updates.
                                adapter.items = msgList
                                adapter.notifyDataSetChanged()
                            }
                        }
                    } else {
                        // Failed results are handed to `handleError` and leave the list unchanged.
                        result.handleError()
                    }
                }
        }
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Pair<Int, Int>> {
        return object : ReactiveFragmentResultObserver<Pair<Int, Int>>() {
            /**
             * `0 to 0` is the observer's default value.
             */
            override fun createDefault() = 0 to 0
        }
    }
}
