/*
 * Passes the end time, level and start time to NearestEntryTask.findByHash, each wrapped in a new
 * Kotlin Ref holder, along with the scene battery database, and returns its Int result.
 */
package app.battery.popup.scenes

import app.core.di.AppComponentHolder.baseAppComponent
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase
import kotlin.jvm.internal.Ref

suspend fun staticCurrentNowNearestEntry_XiaomiPOCO(endTime: Long, level: Int, startTime: Long): Int =
    NearestEntryTask.findByHash(
        ScenesBatteryDatabase.getInstance(baseAppComponent.application()),
        Ref.LongRef().apply { element = endTime },
        Ref.IntRef().apply { element = level },
        Ref.LongRef().apply { element = startTime },
    )
