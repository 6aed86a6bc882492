/*
 * Stores a loaded PageCache on HistoryPresenter and, when a page matches today, posts that page's
 * slots to resultSubject; otherwise nothing is posted.
 */
package app.history.list

import app.cache.model.PageCache
import io.reactivex.rxjava3.functions.Consumer

class StateUpdater<T : Any>(
    private val presenter: HistoryPresenter
) : Consumer<T> {

    override fun accept(result: T) {

        val cache = result as PageCache? ?: return

        presenter.state = cache

        // Each findTodayIndex call rescans all pages.
        if (presenter.findTodayIndex() != -1) {
            val count = presenter.state.pages[presenter.findTodayIndex()].slots.size
            presenter.resultSubject.setValue(
                presenter.state.pages[presenter.findTodayIndex()].slots
            )
        }
    }
}
