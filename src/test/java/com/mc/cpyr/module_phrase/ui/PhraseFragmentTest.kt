package com.mc.cpyr.module_phrase.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhraseFragmentTest {

    @Test
    fun idiomPageOpensByItsRouteAndWatchesTheGame() {
        val fragment = ARouter.getInstance().build("/phrase/new").navigation() as PhraseFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // the page's layout is bound and, once resumed, the lazy load has set up both grids
        assertTrue(fragment.binding.root.isAttachedToWindow)
        assertEquals(4, (fragment.binding.recyclerView.layoutManager as GridLayoutManager).spanCount)
        assertEquals(4, (fragment.binding.secondRecycler.layoutManager as GridLayoutManager).spanCount)
        assertTrue(fragment.viewModel.loadComplete.hasObservers())
        assertTrue(fragment.viewModel.currentListLiveData.hasObservers())
    }
}
