/*
 * Captures the generic type List<ItemRecord?>? so Gson can deserialize cached item lists.
 */
package app.news.data.model.impl

import app.feed.model.ItemRecord
import com.google.gson.reflect.TypeToken

class NewsListTypeToken : TypeToken<List<ItemRecord?>?>()
