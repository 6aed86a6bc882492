/*
 * Checks how HotNewsViewModel.insertPlaceholders splices KeyedPair ad slots into hot-news items.
 * It covers a first page and then a follow-on page, after limits are set on the shared
 * NavigationState.
 */
package app.news.hot.input

import app.fragment.model.KeyedPair
import app.news.config.NewsRepositoryProvider
import app.ui.navigation.NavigationState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HotNewsViewModelTest {

    @Test
    fun hotListGetsAnAdSlotAfterEveryPageOfItems() {
        NavigationState.get.maxDepth = 2
        NavigationState.get.retryLimit = 3
        val viewModel = HotNewsViewModel(NewsRepositoryProvider())

        val first = viewModel.insertPlaceholders(true, listOf("a", "b", "c", "d", "e"))
        assertEquals(listOf(2), first.indices.filter { first[it] is KeyedPair })
        assertEquals(listOf("a", "b", "c", "d", "e"), first.filter { it !is KeyedPair })

        val more = viewModel.insertPlaceholders(false, listOf("f", "g", "h", "i", "j", "k", "l"))
        // Seven items should come back as slot, f, g, h, slot, i, j, k, slot, l. A slot leads and
        // one follows every three items.
        assertEquals(listOf(0, 4, 8), more.indices.filter { more[it] is KeyedPair })
    }
}
