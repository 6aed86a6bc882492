/*
 * Handles taps on the mine screen's list. Tapping a selected or unlocked item republishes the item
 * list, records a newredpack award entry and saves state. Tapping a locked item asks the fragment
 * to refresh that row.
 */
package app.mine.ui

import android.view.View
import app.ui.shape.adapter.listener.ItemClickListener
import app.shared.model.SharedViewModel
import com.mc.cpyr.rgp.model.data.AwardScene
import com.mc.cpyr.rpg.main.ui.mine.MineFragment

class MineRewardClickListener(private val owner: MineFragment.AdapterInitializer) : ItemClickListener {
    override fun onItemClick(adapter: SharedViewModel, v: View, position: Int) {
        val vm = owner.fragment.getViewModel()
        // Only a true argument reaches the fragment; false does nothing.
        val refreshItem = { isLocked: Boolean ->
            if (isLocked) {
                owner.fragment.refreshItem(true, position)
            }
        }
        // A null entry at the tapped position leaves everything unchanged.
        vm.items[position]?.let { item ->
            when {
                // Selected is tested before locked, so a selected item that is also locked takes
                // this branch.
                item.selected -> {
                    refreshItem(false)
                    vm.listLiveData.value = vm.items
                    vm.updateRecord(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 69), AwardScene.newredpack.name, false, 0)
                    vm.saveState()
                }
                !item.locked -> {
                    refreshItem.invoke(false)
                    vm.listLiveData.value = vm.items
                    vm.updateRecord(oooOOooo.oo0OOO00.oOooo000.oOOOOoo0(byteArrayOf(), 69), AwardScene.newredpack.name, false, 0)
                    vm.saveState()
                }
                else -> { refreshItem.invoke(true) }
            }
        }
    }
}
