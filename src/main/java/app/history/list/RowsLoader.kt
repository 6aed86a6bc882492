package app.history.list

import app.cache.model.CacheKey
import app.cache.model.PageCache
import app.util.template.TemplateBuilder
import io.reactivex.rxjava3.functions.Consumer
import lib.strings.StringDecoder
import java.text.SimpleDateFormat

class RowsLoader<T>(
    private val viewModel: HistoryViewModel,
) : Consumer<T> {

    override fun accept(
        result: T,
    ) {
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
                    viewType = 0,
                    value = "",
                    time = headerFormat.format(page.pageId)
                )
            )

            page.slots.forEachIndexed { index, slot ->

                rows.add(
                    CacheKey(
                        viewType = 1,
                        // '\u7b2c' + 1-based slot number + encoded suffix
                        value =
                            TemplateBuilder.finish(
                                byteArrayOf(), 104,
                                TemplateBuilder.start('\u7b2c').append(index + 1)
                            ),
                        time =
                            slotFormat.format(slot.offset)
                    )
                )
            }

            rows.add(
                CacheKey(
                    viewType = 2,
                    value = "",
                    time = ""
                )
            )
        }

        viewModel.resultSubject.publish(rows)
    }
}
