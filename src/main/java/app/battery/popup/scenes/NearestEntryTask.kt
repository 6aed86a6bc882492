package app.battery.popup.scenes

import app.cache.key.PageKey
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase
import kotlin.jvm.internal.Ref

object NearestEntryTask {
    // Stores a new entry, drops the entries returned for windowEnd and returns the
    // highest remaining index relative to baseValue, or -1 when nothing is left.
    suspend fun findByHash(
        database: ScenesBatteryDatabase,
        fromTime: Ref.LongRef, baseValue: Ref.IntRef,
        windowEnd: Ref.LongRef
    ): Int {
        database.getBatteryDao().insert(PageKey(fromTime.element, baseValue.element))
        for (entry in database.getBatteryDao().getSince(windowEnd.element))
            database.getBatteryDao().delete(entry)

        val entries = database.getBatteryDao().getAll()
        if (entries.isNullOrEmpty()) return -1
        var nearest = entries[0]
        for (e in entries)
            if (nearest.index < e.index) nearest = e
        return nearest.index - baseValue.element
    }
}
