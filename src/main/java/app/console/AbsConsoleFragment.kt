/*
 * Shows a dialog whose vertical list of console items is built by a subclass, then lets each item
 * fill in its own state in the background. After buildConsoleItems returns, the list is wired to a
 * ConsoleAdapter with grey one-pixel dividers, and one coroutine per item runs checkState. Items
 * created through addItem carry their list index and the shared change listener. When an item
 * reports itself through that listener, the adapter rebinds only that row.
 */
package app.console

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.BindingViewHolder
import app.base.adapter.ItemAdapter
import app.base.lib.core.common.utils.ScreenUtils
import app.core.di.AppComponentHolder.baseAppComponent
import app.base.widget.ColorDivider
import app.databinding.ConsoleItemBinding
import app.dialog.base.IntDialogFragment as BindingDialogFragment
import androidx.core.util.Consumer
import common.ext.dp as dp2px
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AbsConsoleFragment : BindingDialogFragment() {

    abstract val recyclerView: RecyclerView

    lateinit var adapter: ItemAdapter<ConsoleViewHolder, ConsoleItem>

    abstract suspend fun buildConsoleItems(): ArrayList<ConsoleItem>

    /**
     * Leaves a 48dp margin across the width; if no context is attached, 48 raw pixels are
     * subtracted instead.
     */
    override val width: Int get() = ScreenUtils.getScreenWidth() - (context?.dp2px(48) ?: 48)

    /**
     * Uses 85% of the screen height, so a 2000px screen gives 1700.
     */
    override val height: Int get() = (ScreenUtils.getScreenHeight() * 0.85f).toInt()

    override fun onDestroyView() {
        super.onDestroyView()
        onReset()
    }

    override fun onReset() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleScope.launch {
            val consoleItems = buildConsoleItems()
            val adapter = ConsoleAdapter(requireContext(), consoleItems)
            // Assigned before any checkState starts, so changeListener finds the lateinit adapter
            // initialized.
            this@AbsConsoleFragment.adapter = adapter
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                setAdapter(adapter)
                addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                    setDrawable(ColorDivider(1).apply {
                        color = 0xffe9e9e9.toInt()
                    })
                })
            }
            // Each item loads its own state independently.
            consoleItems.forEach {
                // Separate coroutines keep a slow item from delaying the others; lifecycleScope
                // cancels them with the fragment.
                lifecycleScope.launch {
                    it.checkState()
                }
            }
        }
    }


    private val changeListener = Consumer<ConsoleItem> {
        if (it != null) {
            // The position comes from addItem and is the row's index in the adapter's list.
            adapter.notifyItemChanged(it.position)
        }
    }


    fun addItem(consoleItems: MutableList<ConsoleItem>, item: ConsoleItem) {
        // The size before adding equals the new index, so the third item added gets 2. This holds
        // only while the list is not reordered.
        item.position = consoleItems.size
        item.listener = changeListener
        consoleItems.add(item)
    }

    class ConsoleAdapter(context: Context, data: List<ConsoleItem>)
        : ItemAdapter<ConsoleViewHolder, ConsoleItem>(context, data) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsoleViewHolder {
            return ConsoleViewHolder(ConsoleItemBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: ConsoleViewHolder, position: Int) {
            // Rows for which getItem returns null are left unbound.
            getItem(position)?.let(holder::bind)
        }
    }

    class ConsoleViewHolder(m: ConsoleItemBinding) : BindingViewHolder<ConsoleItem, ConsoleItemBinding>(m),
        View.OnClickListener {

        override
        fun onBind(item: ConsoleItem?, position: Int) {
            bind(item!!)
        }

        fun bind(item: ConsoleItem) {
            binding.item = item
            binding.root.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // NO_POSITION appears while the row is being removed or not yet laid out, so such
            // clicks are ignored.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val item = binding.item
                item?.onItemClick(v?.context, position)
            }
        }
    }

    abstract class ConsoleItem(@JvmField
                               var title: CharSequence) {
        @JvmField
        var listener: Consumer<ConsoleItem>? = null

        @JvmField
        var position: Int = RecyclerView.NO_POSITION

        @JvmField
        var description: CharSequence = ""

        @JvmField
        var key: String = ""

        open fun onItemClick(context: Context?, position: Int) {}

        abstract suspend fun checkState()

        /**
         * Resolves to the application context from the app component, not the fragment's context.
         */
        val context get() = baseAppComponent.appContext()
    }

    abstract class SimpleConsoleItem(title: CharSequence) : ConsoleItem(title) {

        override suspend fun checkState() {
            // splitAfterDash runs on the IO dispatcher, and its result is assigned back on the
            // calling context. The listener is then told to refresh this row.
            description = withContext(Dispatchers.IO) {
                splitAfterDash()
            }
            listener?.accept(this)
        }

        abstract suspend fun splitAfterDash():CharSequence
    }
}
