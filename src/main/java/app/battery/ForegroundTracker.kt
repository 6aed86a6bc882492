package app.battery

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import ad.launch.AdLauncher
import app.core.di.AppComponentHolder as AppInjector
import lib.base.core.common.util.log.Logger as LogHelper
import app.cleaner.ProcessCleaner
import app.dialog.base.DialogHost
import common.page.binding.text.codec.PageBinding
import text.crypt.StringDecoder

/**
 * Tracks when the app leaves the foreground and shows an ad when it comes back
 * after more than 20 seconds in the background.
 */
class ForegroundTracker : Application.ActivityLifecycleCallbacks {

    /** Whether the app was found to be in the background when an activity stopped. */
    private var isInBackground = false

    /** The timestamp of the last application's exit from the foreground(Milliseconds) */
    private var stoppedAtMillis: Long = 0

    /**
     * Shows an ad if the app returns after more than 20 seconds in the background.
     */
    override fun onActivityResumed(activity: Activity) {
        LogHelper.error(PageBinding.decode(byteArrayOf(), 18),
                StringDecoder.decode(byteArrayOf(), 235)
                + isInBackground + StringDecoder.decode(byteArrayOf(), 237)
                + (System.currentTimeMillis() - stoppedAtMillis))
        if (isInBackground && System.currentTimeMillis() - stoppedAtMillis > 20000L) {
            if (activity is FragmentActivity && activity is DialogHost) {
                LogHelper.error(StringDecoder.decode(byteArrayOf(), 38), PageBinding.decode(byteArrayOf(), 219))
                AdLauncher.launchUrl(activity, StringDecoder.decode(byteArrayOf(), 164), AdStatusListener.instance)
            }
        }
        isInBackground = false
    }

    /**
     * Records whether the app is no longer in the foreground and when that was checked.
     */
    override fun onActivityStopped(activity: Activity) {
        if (!isInBackground) {
            val app = AppInjector.baseAppComponent.application()
            // check that this app has a process on top of the screen
            var isInBackground = true
            val appProcesses = ProcessCleaner.getActivityManager().getRunningAppProcesses()
            if (appProcesses != null) {
                for (appProcess in appProcesses) {
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.processName == app.applicationInfo.processName
                    ) {
                        isInBackground = false
                        break
                    }
                }
            }
            this.isInBackground = isInBackground
            this.stoppedAtMillis = System.currentTimeMillis()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        val trackerHolder by lazy {
            ForegroundTracker()
        }

        init {
            StringDecoder.decode(byteArrayOf(), 214)
        }
    }

}
