package com.cc.bb.module_mine.view.fragment

import android.os.Looper
import app.config.claim.GoldRepository
import app.container.ContainerActivity
import app.core.store.AppComponentStore
import app.mine.databinding.FragmentMineMainBinding
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @Test
    fun mineRouteShowsTheGoldBalanceAndItsCashValueAbove100Gold() {
        val page = ARouter.getInstance().build("/mine/fm/home").navigation() as MineFragment
        AppComponentStore.getInstance().put("Contain:Fragment", page)
        Robolectric.buildActivity(ContainerActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = page.binding as FragmentMineMainBinding
        GoldRepository.balanceLive.value = 5000
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("5000", binding.mineGoldTv.text.toString())
        assertTrue(binding.mineMoneyTv.text.isNotEmpty())

        // 100 gold or less shows no cash value
        GoldRepository.balanceLive.value = 50
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("50", binding.mineGoldTv.text.toString())
        assertEquals("", binding.mineMoneyTv.text.toString())
    }
}
