/*
 * Supplies app, device and locale details for the AppInfoProvider interface, reading package data
 * and manifest meta-data through the context held by AppComponentHolder.baseAppComponent, so that
 * component must be ready before any of those getters run. Each getter works its value out again
 * on every read, and only flagState and flags are kept as fields. init posts a first value into
 * the shared PageCache instance. The session, lifecycle and callback methods do nothing, and the
 * flag set answers every check with false.
 */
package app.info.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.ad.sdk.load.config.AdConfigHolder as PageCache
import app.core.api.AppInfoProvider
import app.core.api.Callback
import app.core.api.FeatureFlags
import app.dialog.observer.DistinctObserver
import app.ui.model.Result2
import app.core.di.AppComponentHolder
import app.base.meta.AppMetaReader
import app.strings.StringCipher
import util.text.StringDecoder
import java.util.Locale

class AppInfoImpl : AppInfoProvider {
    /**
     * Loads the label from the installed package info. If the package name is not found, it prints
     * the stack trace and returns an empty string, but a null applicationInfo throws instead of
     * falling back.
     */
    override val appName: String
        get() {
            val context = AppComponentHolder.baseAppComponent.context
            val packageManager = context.packageManager
            val packageName = context.getPackageName()
            try {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                val applicationInfo = packageInfo.applicationInfo
                val packageManager = context.packageManager
                val applicationName = applicationInfo!!.loadLabel(packageManager)
                return applicationName.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return ""
        }
    override val appVersion: String
        get() {
            // Stays empty if the package lookup fails. A null versionName throws
            // NullPointerException, which the catch does not handle.
            var appVersion = ""
            val context = AppComponentHolder.baseAppComponent.context
            val packageManager = context.packageManager
            val packageName = context.packageName
            try {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                appVersion = packageInfo.versionName!!
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()

            }
            return appVersion
        }
    override val appId: String
        get() = AppMetaReader.readMetaData(
            AppComponentHolder.baseAppComponent.context,
            StringDecoder.decode(byteArrayOf(),29),
            ""
        )

    override val sdkVersion: String
        get() = AppMetaReader.readMetaData(
            AppComponentHolder.baseAppComponent.context,
            StringCipher.decode(byteArrayOf(), 201),
            ""
        )
    override val osVersion: String
        get() = StringDecoder.decode(byteArrayOf(), 149)
    /**
     * Returns whatever osVersion returns, so both properties always give identical text.
     */
    override val deviceModel: String
        get() = osVersion
    /**
     * Gives only the language part of the current default Locale, for example "en" for en_US, and
     * follows any change to the default on later reads.
     */
    override val languageCode: String
        get() = Locale.getDefault().language
    override val channel: String
        get() = AppMetaReader.readMetaData(
            AppComponentHolder.baseAppComponent.context,
            StringDecoder.decode(byteArrayOf(),87), StringDecoder.decode(byteArrayOf(), 54)
        )

    override val channelCode: String
        get() = AppMetaReader.readMetaData(
            AppComponentHolder.baseAppComponent.context,
            StringDecoder.decode(byteArrayOf(),111), ""
        )

    override fun init(context: Context) {
        // Sets the pageIndex value of the shared PageCache instance to a Result2 built from 1 and
        // the string that StringDecoder returns. The context argument is not used.
        PageCache.getInstance().pageIndex.value = Result2(1, StringDecoder.decode(byteArrayOf(),122))

    }

    override fun startSession() {
    }

    override fun stopSession() {

    }

    override var userId: String
        get() = ""
        set(value) {}
    override val deviceId: String
        get() = ""
    override val featureFlags: FeatureFlags
        get() = flags
    override val maxVersion: Int
        get() = 1
    override val minVersion: Int
        get() = 3
    override val retryCount: Int
        get() = 2
    override val timeoutMs: Int
        get() = 4

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityCreated(
        activity: Activity
    ) {
    }

    override fun addCallback(callback: Callback) {

    }

    override val buildType: String
        get() = ""
    override val buildNumber: String
        get() = StringCipher.decode(byteArrayOf(), 240)
    override val packageName: String
        get() {
            val context = AppComponentHolder.baseAppComponent.context
            return context.packageName
        }

    /**
     * A single observer, starting at false, that every observeConsent call returns. Nothing in
     * this class changes its value.
     */
    val flagState = DistinctObserver<Boolean>(false)

    override fun observeConsent(): DistinctObserver<Boolean> {
        return flagState
    }

    /**
     * Created once per AppInfoImpl, so featureFlags returns the same DisabledFlags object on every
     * read.
     */
    val flags = DisabledFlags()
}
