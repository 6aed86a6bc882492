/*
 * Binds one token row first to an item with a symbol and then to an item without one, and checks
 * that the reused row drops the earlier symbol.
 */
package app.wallet.token.adapter

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wallet.token.item.TokenItem
import net.diandroidwgx.tdpctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenAdapterTest {

    @Test
    fun aRecycledRowWithoutSymbolShowsNoOldSymbol() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = TokenAdapter(mutableListOf(
            TokenItem(R.drawable.bn0, "Gold", "GLD", Runnable {}),
            TokenItem(R.drawable.bn0, "Locked", null, Runnable {})
        ))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        // A single holder is created and then bound to both positions, which is what happens when
        // RecyclerView recycles a row.
        val row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0))

        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)

        // After the row is bound to the item whose symbol is null, the j_n text must be empty and
        // must no longer show GLD.
        assertEquals("", row.getView<AppCompatTextView>(R.id.j_n).text.toString())
    }
}
