/*
 * Decides when SDK preparation may proceed. Observers call prepare without force, and it returns
 * false until the page index and a non-negative session update time are present. initSdk waits for
 * a delay based on the network state, then forces prepare, which skips those checks. Each
 * successful prepare saves the current time in MMKV and resolves any pending callback and job.
 */
package app.sdk.init

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.core.di.AppComponentHolder
import app.config.online.SessionManager
import lib.base.core.common.util.log.Logger as LogHelper
import app.storage.MmkvStore
import app.ui.model.ResultCallback
import app.ad.sdk.load.config.AdConfigHolder as PageCache
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0
import oooOOooo.oo0OOO00.oOooo000

class SdkPrepareHelper {

    companion object {
        /**
         * The instance is built on first access to factory.value; Kotlin's default lazy makes this
         * creation synchronized.
         */
        val factory = lazy { SdkPrepareHelper() }

        init {
            oOooo000.oOOOOoo0(byteArrayOf(), 107)
        }
    }

    /**
     * Completed with true by a successful prepare and then cleared, so the callback is notified
     * only once.
     */
    private var pendingCallback: ResultCallback<Boolean>? = null
    private var pendingJob: Job? = null

    /**
     * force 为 false 时要求前置数据已就绪；成功后记录时间、通知回调并取消等待任务。
     */
    fun prepare(source: String, force: Boolean = false): Boolean {
        val tag = o0O000O0.o0O000O0(byteArrayOf(), 89)
        val builder = StringBuilder()
        oO0ooO0O.oo00OOOO.o0oOoOOO.o0O000O0.o0O000O0.ooOO0OOO(byteArrayOf(), 227, builder, source)
        LogHelper.error(tag, builder.append(o0O000O0.o0O000O0(byteArrayOf(), 164)).append(force).toString())

        // With force set, both readiness checks are skipped and the call always succeeds.
        if (!force) {
            val cache = PageCache.getInstance()
            if (cache.pageIndex.value == null) {
                LogHelper.error(
                    oOooo000.oOOOOoo0(byteArrayOf(), 223),
                    o0O000O0.o0O000O0(byteArrayOf(), 110)
                )
                return false
            }
            val ts = SessionManager.lastUpdatedTime.value
            // A missing or negative timestamp blocks preparation; for example, -1 makes the call
            // log and return false.
            if (ts == null || ts < 0) {
                LogHelper.error(
                    oOooo000.oOOOOoo0(byteArrayOf(), 245),
                    o0O000O0.o0O000O0(byteArrayOf(), 181) + ts + o0O000O0.o0O000O0(byteArrayOf(), 56)
                )
                return false
            }
        }

        LogHelper.error(
            oOooo000.oOOOOoo0(byteArrayOf(), 85),
            oOooo000.oOOOOoo0(byteArrayOf(), 196)
        )
        // The current time in milliseconds is written on every successful prepare, so any earlier
        // value is overwritten.
        MmkvStore.getInstance().mmkv.encode(
            oOooo000.oOOOOoo0(byteArrayOf(), 9),
            System.currentTimeMillis()
        )
        // The callback is cleared after use and the waiting job is cancelled, so a later prepare
        // does not report again or cancel the same job twice.
        pendingCallback?.accept(true)
        pendingCallback = null
        pendingJob?.cancel()
        pendingJob = null
        return true
    }

    /**
     * 离线时返回 0；在线时依据本地存储的数值返回 10 秒或 3 秒。
     */
    fun getNetworkTimeout(): Long {
        val ctx = AppComponentHolder.instance.baseAppComponent.getContext()
        // Any exception during the connectivity check counts as offline, which makes the timeout
        // 0.
        val online = try {
            val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From Android Q, the check looks at the active network's capabilities and needs a
            // cellular, Wi-Fi or Ethernet transport; older versions use activeNetworkInfo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val caps = cm.getNetworkCapabilities(cm.getActiveNetwork())
                caps?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false
            } else {
                cm.activeNetworkInfo?.isConnected == true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        if (!online) return 0
        // A missing key decodes as 0, which is under 1000, so the wait is 10 seconds. A stored
        // 5000 gives 3 seconds.
        return if (MmkvStore.getInstance().mmkv.decodeLong(o0O000O0.o0O000O0(byteArrayOf(), 86), 0) < 1000L) {
            10_000L
        } else {
            3_000L
        }
    }

    suspend fun initSdk() {
        val timeout = getNetworkTimeout()
        LogHelper.error(
            oOooo000.oOOOOoo0(byteArrayOf(), 224),
            o0O000O0.o0O000O0(byteArrayOf(), 197) + timeout
        )
        // When offline the delay is 0, so the forced prepare runs at once. If the coroutine is
        // cancelled during the wait, delay throws and prepare is not reached.
        delay(timeout)
        prepare(o0O000O0.o0O000O0(byteArrayOf(), 247), true)
    }
}
