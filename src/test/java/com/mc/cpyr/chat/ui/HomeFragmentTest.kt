/*
 * Opens the page given by the chat tab's fragment holder in a FragmentActivity. It then checks
 * that the list uses the fragment's adapter, that the state layout ends in ERROR when the session
 * list cannot load, and that pushed messages are appended.
 */
package com.mc.cpyr.chat.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.account.model.PushMessage
import app.chat.ui.callbacks.HomeMessageHandler
import app.main.home.tab.items.ChatTab
import com.vellafen.baselib.view.state.StateStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private fun openChatPage(): HomeFragment {
        // blockingFirst waits for the holder's first emitted fragment, and the cast fails if that
        // fragment is not a HomeFragment.
        val fragment = ChatTab().getFragmentHolder()!!.blockingFirst() as HomeFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()
        return fragment
    }

    @Test
    fun chatTabOpensTheGroupChatPageAndShowsTheFailedSessionLoad() {
        val fragment = openChatPage()

        // Pushed data only shows if the RecyclerView holds this very adapter instance.
        assertSame(fragment.adapter, fragment.binding.recyclerView.adapter)

        // the group-chat service has no reachable address here, so the session list cannot load
        val layout = fragment.binding.stateLayout
        val deadline = System.currentTimeMillis() + 20_000L
        // The load ends asynchronously, so the loop sleeps and drains the main looper until the
        // status leaves DEFAULT or twenty seconds pass.
        while (layout.status == StateStatus.DEFAULT && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(StateStatus.ERROR, layout.status)
    }

    @Test
    fun aPushedMessageIsInsertedAtTheEndOfTheList() {
        val fragment = openChatPage()
        val inserted = mutableListOf<Int>()
        fragment.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart
            }
        })

        // two messages pushed as the group chat's live updates hand them over
        val handler = HomeMessageHandler<PushMessage>(fragment)
        handler.onChanged(PushMessage(mid = 1, name = "Tom", message = "hello"))
        handler.onChanged(PushMessage(mid = 2, name = "Ann", message = "hi"))
        // Insert positions 0 and then 1 show that each message was added after the one before it.
        assertEquals(listOf(0, 1), inserted)
    }
}
