/*
 * Shows a welcome dialog that can only be closed with its two buttons. Each button logs an event,
 * posts a result code and dismisses the dialog. Confirm also stores the current time in two
 * key-value stores and stops a dispatcher. Once the activity exists, the dialog binds an
 * activity-scoped view model and fills its primary text and its link-bearing secondary text. It
 * then maps keys to SpanLinkData rows, which WelcomeAdapter shows through WelcomeViewHolder.
 */
package app.about.span

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.about.feature.databinding.HdaBinding
import app.about.feature.databinding.WelcomeBinding
import app.storage.MmkvStore
import app.analytics.throttle.AppProxy
import app.analytics.throttle.EventDispatcher.EventTracker
import app.core.holder.DelegatingDispatcher
import app.base.lib.core.common.adapter.BaseAdapter
import app.base.lib.core.common.adapter.BaseViewHolder
import app.core.di.AppComponentHolder as AppGlobals
import app.base.lib.core.common.utils.ScreenUtils
import app.dialog.base.IntDialogFragment
import app.navigation.livedata.PrefsStore
import app.util.text.codec.bytes.StringDecoder
import net.diandroidwgx.tdpctsbanana.R
import support.strings.EncodedStrings
import kotlin.math.roundToInt

class WelcomeDialog : IntDialogFragment() {
    /**
     * Assigned only in createBinding and read in onActivityCreated, so createBinding must run
     * first or access throws UninitializedPropertyAccessException.
     */
    lateinit var binding26: WelcomeBinding
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding26 = WelcomeBinding.inflate(inflater, group, false)
        binding26.cancelButton.setOnClickListener {
            EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 175))
            // Cancel posts -2, while confirm posts -1, so an observer can tell the two buttons
            // apart.
            postValue(-2)
            dismissAllowingStateLoss()
        }
        binding26.confirmButton.setOnClickListener {
            EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 161))
            postValue(-1)
            // One timestamp is read once and written to both stores, so the two saved values
            // always match.
            val time = System.currentTimeMillis()
            MmkvStore.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 7), time)
            PrefsStore.putLong(EncodedStrings.decode(byteArrayOf(), 61), time)
            DelegatingDispatcher.stop()
            // Dismissing with state loss allowed avoids the IllegalStateException a plain dismiss
            // throws after the host has saved its state.
            dismissAllowingStateLoss()
        }
        return binding26
    }

    /**
     * Scoped to the activity, so fragments in the same activity that ask for AboutSpanBuilder
     * share this instance; requireActivity throws if it is first read while detached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(AboutSpanBuilder::class.java)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.onEvent(EncodedStrings.decode(byteArrayOf(), 79))
        binding26.setViewModel(viewModel)
        // postValue hands the value to the main thread later, so observers see it on a following
        // frame rather than at once.
        viewModel.primaryText.postValue(EncodedStrings.decode(byteArrayOf(), 113) + AppProxy.appNameLazy.value)
        val content = AppGlobals.getString(R.string.mc)
        val d1 = viewModel.buildSpannable(content)
        viewModel.secondaryText.postValue(d1)
        val textview_welcome = binding26.linkText
        // Without LinkMovementMethod, clickable spans inside the secondary text would not react to
        // taps.
        textview_welcome.movementMethod = LinkMovementMethod.getInstance()
        val argument = arrayOf<String>()
        // Three keys get their own icon and strings; any other key falls through to a row with
        // icon 0 and empty title and description.
        val jumpKeys = argument.map { key ->
            val application = AppGlobals.baseAppComponent.application()
            when (key) {
                EncodedStrings.decode(byteArrayOf(), 31) -> {
                    val title = application.getString(R.string.ais)
                    val description = application.getString(R.string.r8g)
                    SpanLinkData(R.mipmap.lar, title, description, key)
                }
                EncodedStrings.decode(byteArrayOf(), 134) -> {
                    val title = application.getString(R.string.vor)
                    val description = application.getString(R.string.j_6)
                    SpanLinkData(R.mipmap.du8, title, description, key)
                }
                StringDecoder.decode(byteArrayOf(), 92) -> {
                    val title = application.getString(R.string.b13)
                    val description = application.getString(R.string.c_c)
                    SpanLinkData(R.mipmap.y15, title, description, key)
                }
                else -> SpanLinkData(0, "", "", key)
            }
        }
        val recyclerView = binding26.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = WelcomeAdapter(requireContext(), jumpKeys.toList())
    }

    companion object

    class WelcomeViewHolder(binding: HdaBinding) : BaseViewHolder(binding) {

        override fun bindData(data: Any, position: Int) {
            // Any item that is not a SpanLinkData makes this cast throw ClassCastException.
            bind(data as SpanLinkData)
        }

        fun bind(data: SpanLinkData) {

            val localBinding = (binding as HdaBinding)
            localBinding.setItem(data)
            // Runs the pending binding now, so a recycled row shows its new item in this layout
            // pass instead of the previous one.
            localBinding.executePendingBindings()
        }
    }

    class WelcomeAdapter(context: Context, items: List<SpanLinkData>) : BaseAdapter<WelcomeViewHolder, SpanLinkData>(context, items) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return WelcomeViewHolder(HdaBinding.inflate(layoutInflater, parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val paramData = holder as WelcomeViewHolder
            paramData.bind(
                getItem(position) ?: return
            )
        }
    }

    /** 重写此方法可以改变 Dialog 的宽度 */
    override val width: Int
        get() {
            // Width is 80% of the screen, rounded; for example, a 1080 px screen gives 864 px.
            return (ScreenUtils.getScreenWidth() * 0.8f).roundToInt()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps no longer dismiss the dialog, leaving the two buttons as
        // the only way out.
        isCancelable = false
    }

    override fun onReset() {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
