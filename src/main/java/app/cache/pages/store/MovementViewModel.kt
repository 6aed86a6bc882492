/*
 * Holds the weapon rotation shown on screen. Creating it starts a request through a lazily made
 * WaterRepository on the io scheduler, sending results to NavigateConsumer and failures to
 * FailureConsumer. rotation starts empty, and findTodayIndex searches it for the entry that
 * matches the current date. buildItems returns a fixed list of entries.
 */
package app.cache.pages.store

import app.common.text.codec.cipher.StringCipher
import app.base.BaseViewModel
import app.daily.model.WeaponRotation
import app.water.request.WaterRepository
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import net.diandroidwgx.tdpctsbanana.R
import androidx.lifecycle.MutableLiveData
import shared.strings.StringDecoder

class MovementViewModel : BaseViewModel() {
    companion object {
        @JvmStatic
        fun buildItems(screen: MovementViewModel): ArrayList<WeaponRotation.RotationDay.RotationItem> {
            // Seven entries in a fixed order, each made of a drawable, two decoded texts and a
            // false flag.
            return arrayListOf(
                WeaponRotation.RotationDay.RotationItem(
                    R.drawable.vc0,
                    StringCipher.decode(byteArrayOf(), 197),
                    StringDecoder.decode(byteArrayOf(), 5),
                    false,
                ),
                WeaponRotation.RotationDay.RotationItem(
                    R.drawable.rtp,
                    StringDecoder.decode(byteArrayOf(), 11),
                    StringCipher.decode(byteArrayOf(), 231),
                    false,
                ),
                WeaponRotation.RotationDay.RotationItem(
                    R.drawable.jnn,
                    StringDecoder.decode(byteArrayOf(), 241),
                    StringDecoder.decode(byteArrayOf(), 170),
                    false,
                ),
                WeaponRotation.RotationDay.RotationItem(
                    R.drawable.wnr,
                    StringCipher.decode(byteArrayOf(), 76),
                    StringDecoder.decode(byteArrayOf(), 177),
                    false,
                ),
                WeaponRotation.RotationDay.RotationItem(
                    R.drawable.mp5,
                    StringDecoder.decode(byteArrayOf(), 89),
                    StringDecoder.decode(byteArrayOf(), 9),
                    false,
                ),
                WeaponRotation.RotationDay.RotationItem(
                    R.drawable.qpi,
                    StringCipher.decode(byteArrayOf(), 110),
                    StringDecoder.decode(byteArrayOf(), 134),
                    false,
                ),
                WeaponRotation.RotationDay.RotationItem(
                    R.drawable.a_t,
                    StringCipher.decode(byteArrayOf(), 240),
                    StringCipher.decode(byteArrayOf(), 17),
                    false,
                ),
            )
        }
    }
    val configLazy = lazy {
        WaterRepository()
    }
    var rotation = WeaponRotation(arrayListOf())

    val rotationSubject = MutableLiveData<WeaponRotation.RotationDay>()


    /**
     * This block must come after configLazy, since Kotlin runs initializers in declaration order
     * and the request is made through configLazy.
     */
    init {
        addJob(
            configLazy.value.requestRecords()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    NavigateConsumer<WeaponRotation>(this),
                    FailureConsumer<Throwable>(this)
                )
        )
    }

    /**
     * 找到今日
     */
    fun findTodayIndex(): Int {
        val currentTimestamp = System.currentTimeMillis()
        // A new formatter is built on each call, using the default locale and time zone. Two
        // timestamps count as the same day when they format to the same text under this pattern.
        val dateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 154))

        val todayDateString = dateFormat.format(currentTimestamp)
        val days = rotation.days

        // Returns the position of the first match. For example, entries for yesterday, today and
        // tomorrow give 1. An empty rotation, as before rotation is reassigned, gives -1.
        var i = 0
        for (day in days) {
            if (todayDateString == dateFormat.format(day.timestamp)) {
                return i
            }
            i++
        }
        return -1
    }
}
