/*
 * Handles clicks on rotation card buttons. A flagged item only shows a warning toast. Otherwise
 * the item is flagged, its row is redrawn, and the same position in today's rotation day is
 * flagged, timestamped and saved through EntryStore on the IO scheduler.
 */
package app.movement.listener

import android.view.View
import app.cache.pages.store.MovementViewModel
import app.cache.pages.store.DiscardErrorConsumer
import app.cache.pages.store.NoOpItemConsumer
import app.daily.model.WeaponRotation.RotationDay.RotationItem
import app.data.model.EntryStore
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.strings.text.TextDecoder
import app.ui.common.ToastUtils
import app.water.request.WaterRepository
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.amazing.module_movement.view.MovementFragment
import java.util.Objects
import io.reactivex.rxjava3.schedulers.Schedulers

class ItemClickListener(
    private val fragment : MovementFragment
): OnItemChildClickListener {

    override fun onItemChildClick(
        adapter : BaseQuickAdapter<*, *>,
        view : View,
        position : Int
    ) {
        val item = adapter.data[position]
        // This is a safe cast, so a row that is not a RotationItem gives null and is treated as
        // unflagged.
        val rotItem = item as? RotationItem
        if (rotItem?.flagged ==true){
            ToastUtils.showWarningToast(TextDecoder.decode(byteArrayOf(), 209))
        }   else{
            rotItem?.flagged = true
            // Rebinding the row makes MovementCardAdapter.convert switch the button to its flagged
            // style.
            adapter.notifyItemChanged(position)
            val viewModel: MovementViewModel = fragment.movementViewModel
            val dayIndex = viewModel.findTodayIndex()
            // A result of -1 means no day matches today, so nothing is saved even though the
            // clicked row was already flagged above.
            if (dayIndex != -1) {
                // mark the clicked item of the current day, then persist the rotation
                viewModel.rotation.days[dayIndex].items[position].flagged = true
                viewModel.rotation.days[dayIndex].items[position].durationMillis = System.currentTimeMillis()
                val repository = viewModel.configLazy.value as WaterRepository
                val rotation = viewModel.rotation
                Objects.requireNonNull(repository)
                val request = EntryStore.saveEntry(TextDecoder.decode(byteArrayOf(), 194), rotation)
                // The Disposable is handed to the view model. The saved result and any error are
                // both discarded by the two consumers.
                viewModel.addJob(
                    request?.subscribeOn(Schedulers.io())
                        ?.subscribe(NoOpItemConsumer, DiscardErrorConsumer)
                )
            }
        }
    }
}
