/*
 * Opens PhraseFragment by route in a plain FragmentActivity and checks that both option grids use
 * four columns and that the view model's LiveData are observed. It then posts a puzzle with one
 * blank into loadComplete and taps the second option. The answer "b" must land in metaLiveData,
 * and the puzzle must be finished.
 */
package com.mc.cpyr.module_phrase.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.data.model2.ChunkInfo
import app.data.model2.SettingOption
import app.data.model2.TagInfo
import app.data.repo.entry.EntryInfo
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
    fun idiomPageOpensByItsRouteAndAcceptsAnOptionClick() {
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
        // Observers on both LiveData show the page subscribed during its load. Without them, the
        // puzzle posted below would reach nothing.
        assertTrue(fragment.viewModel.loadComplete.hasObservers())
        assertTrue(fragment.viewModel.currentListLiveData.hasObservers())

        // the idiom database's name is a hidden string, so no puzzle loads: the puzzle is handed where the page reads it
        val entry = EntryInfo(0L, "", "", "", "", "", null)
        // The blank is labelled "b" and the options are keyed "a" and "b", so adapter position 1
        // holds the matching answer.
        val blank = TagInfo(label = "b", checked = true)
        fragment.viewModel.loadComplete.value =
            ChunkInfo(0, 0, entry, entry, "b", listOf(blank), listOf(SettingOption(key = "a"), SettingOption(key = "b")))
        shadowOf(Looper.getMainLooper()).idle()
        // findViewHolderForAdapterPosition gives null until the row exists, and !! turns that into
        // a test failure.
        fragment.binding.secondRecycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // the answer is taken: it fills the blank and finishes the puzzle
        assertEquals("b", fragment.viewModel.metaLiveData.value!!.extra)
        assertTrue(fragment.viewModel.isFinished)
    }
}
