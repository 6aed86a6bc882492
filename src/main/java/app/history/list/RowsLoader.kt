/*
 * Turns a loaded PageCache into a flat row list for HistoryViewModel. Each page yields a header
 * row, one row per slot and a closing row, told apart by version 0, 1 and 2; the whole list is set
 * on resultSubject at once.
 */
package app.history.list

import app.cache.model.CacheKey
import app.cache.model.PageCache
import app.util.template.TemplateBuilder
import io.reactivex.rxjava3.functions.Consumer
import lib.strings.StringDecoder
import java.text.SimpleDateFormat

class RowsLoader<T : Any>(
    private val viewModel: HistoryViewModel,
) : Consumer<T> {

    override fun accept(
        result: T,
    ) {
        // A result of another type makes this cast throw.
        val cache: PageCache = result as PageCache?
            ?: return

        viewModel.state = cache

        val rows: ArrayList<CacheKey> =
            arrayListOf()

        val headerFormat =
            SimpleDateFormat(app.util.StringDecoder.decode2(byteArrayOf(), 176))

        val slotFormat =
            SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 10))

        viewModel.state.pages.forEach { page ->

            rows.add(
                CacheKey(
                    version = 0,
                    name = "",
                    path = headerFormat.format(page.pageId)
                )
            )

            // Slots are numbered from 1, so a page with three slots builds names from 1, 2 and 3,
            // each path being that slot's formatted offset.
            page.slots.forEachIndexed { index, slot ->

                rows.add(
                    CacheKey(
                        version = 1,
                        // '\u7b2c' + 1-based slot number + encoded suffix
                        name =
                            TemplateBuilder.finish(
                                byteArrayOf(), 104,
                                TemplateBuilder.start('\u7b2c').append(index + 1)
                            ),
                        path =
                            slotFormat.format(slot.offset)
                    )
                )
            }

            rows.add(
                CacheKey(
                    version = 2,
                    name = "",
                    path = ""
                )
            )
        }

        // setValue must run on the main thread, which the observeOn in HistoryViewModel provides.
        viewModel.resultSubject.setValue(rows)
    }
}
