/*
 * Defines a battery tab that decides whether to reload by querying a figure for the current
 * battery level over a recent time window, then shows that figure as the tab subtitle. The battery
 * DAO comes from two chained lazies, and both shouldReload and the first state action clear it
 * through deleteAll. createState supplies three suspend actions that each report true, and
 * createTab builds the tab model.
 */
package app.battery.popup.scenes

import androidx.fragment.app.Fragment
import app.core.di.AppComponentHolder.baseAppComponent
import app.cleaner.ProcessCleaner
import app.battery.Battery
import app.ui.model.AdCallback
import app.log.EventLog
import app.cache.key.Descriptor
import app.cache.key.MediaItem2
import app.cache.key.NamedAction
import app.cache.module.BaseTab
import app.fingerprint.ui.FingerprintPayFragment
import app.util.text.codec.bytes.StringDecoder
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import lib.codec.KeyedDecoder
import net.diandroidwgx.tdpctsbanana.R

class BatteryScenesPopup(): BaseTab() {
    /**
     * The database opens only when the DAO lazy below is first read, since that lazy reaches it
     * through databaseHolder.value.
     */
    private val databaseHolder = lazy {
        ScenesBatteryDatabase.getInstance(baseAppComponent.application())
    }
    private val databaseLazy = lazy { databaseHolder.value.getBatteryDao() }
    override suspend fun shouldReload(arg:Any?):Boolean{

        var scale = Battery.currentState.level
        var endTime = System.currentTimeMillis()
        // look back over the last 30 minutes
        var startTime = endTime - 600 *3 *1000
        // The lookup runs on the IO dispatcher, and shouldReload suspends until it returns.
        val stats = withContext(Dispatchers.IO) {
            staticCurrentNowNearestEntry_XiaomiPOCO(
                endTime,
                scale,
                startTime
            )
        }
        EventLog.logEvent(StringDecoder.decode(byteArrayOf(), 47), StringDecoder.decode(byteArrayOf(), 4) + stats)
       // Values under 10 refuse the reload and leave the subtitle and stored rows untouched; 9
       // returns false, while 10 goes on.
       if(stats<10){

            return false
        }
        tab.subtitle = "${stats}"

        // Stored rows are cleared only on the path that returns true, after the subtitle is
        // already set.
        databaseLazy.value.deleteAll()
        return true

    }
    override fun getIconRes()= R.drawable.qq
    override fun findFragment(callback: AdCallback<Fragment, Boolean>): Fragment {
        return FingerprintPayFragment.newInstance { fragment, success, _ -> callback(fragment, success) }
    }
    override fun createState(): Descriptor {

        val actions = ArrayList<NamedAction>()
        // This action clears the same DAO that shouldReload clears.
        actions.add(NamedAction(KeyedDecoder.decode(byteArrayOf(), 41), suspendAction@{
            databaseLazy.value.deleteAll()

            return@suspendAction true
        }))
        actions.add(NamedAction(KeyedDecoder.decode(byteArrayOf(), 100), suspendAction@{
            // Background apps are killed first, then a 700 ms wait passes before success is
            // reported.
            ProcessCleaner.killBackgroundApps()
            kotlinx.coroutines.delay(700)
            return@suspendAction true
        }
        ))

        // This action does no work beyond a 700 ms wait.
        actions.add(NamedAction(KeyedDecoder.decode(byteArrayOf(), 153), suspendAction@{
            delay(700)
            return@suspendAction true
        }))

        return Descriptor(StringDecoder.decode(byteArrayOf(), 41),"",actions)
    }
    override fun createTab(): MediaItem2 {
        return MediaItem2(
            8,
            StringDecoder.decode(byteArrayOf(), 15),
            StringDecoder.decode(byteArrayOf(), 5),
            "",
            KeyedDecoder.decode(byteArrayOf(), 14),
            StringDecoder.decode(byteArrayOf(), 216),
            KeyedDecoder.decode(byteArrayOf(), 34),
            StringDecoder.decode(byteArrayOf(), 14),
            StringDecoder.decode(byteArrayOf(), 62)
        ).also {
            // These fields are set inside also, so the returned object carries them.
            it.state=23
            it.hint=""
        }
    }
}
