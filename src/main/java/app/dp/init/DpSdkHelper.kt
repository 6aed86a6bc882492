/*
 * Initializes the DP SDK unless the shared retry counter has reached three. It tries to turn the
 * caller's JSON into a DynamicModel and hands that model to a static method found by reflection.
 * Whether that step succeeds decides which decoded identifier goes to DPSdk.init. buildUrl
 * separately joins the active navigation state's base with a path.
 */
package app.dp.init

import android.content.Context
import app.ads.builder.BuildHelper
import app.ads.delay.FirstDelayState
import app.ads.model.DynamicModel
import app.logging.Logger2
import app.parser.json.dynamic.DpDynamicParser
import app.log.text.LogMessages
import app.presenter.text.codec.util.TextDecoder
import app.ui.navigation.NavigationState
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import androidx.lifecycle.MutableLiveData
import common.text.StringDecoder
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicInteger

object DpSdkHelper {
    val initResultLiveData = MutableLiveData<Boolean>()

    /**
     * init compares this against 3; at 3 or more, init only logs the count and returns without
     * touching the SDK.
     */
    val retryCount = AtomicInteger(0)

    init {
        StringDecoder.decode(byteArrayOf(), 87)
    }

    fun buildUrl(path: String?): String? {
        // A missing active state gives null. An empty path returns the base alone. With base "b"
        // and path "p" the result is b, the decoded separator, then p.
        val base = NavigationState.get.getActiveState()?.color
        return if (base.isNullOrEmpty() || path.isNullOrEmpty()) base else base + TextDecoder.decode(byteArrayOf(), 58) + path
    }

    fun init(context: Context, sdkJsonData: String?) {
        // Give up once the retry counter has reached its limit
        if (retryCount.get() >= 3) {
            val tag = TextDecoder.decode(byteArrayOf(), 67)
            val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 90)).append(retryCount.get())
            Logger2.e(tag, LogMessages.appendDecodedOnly(byteArrayOf(), 147, builder))
            return
        }
        // The config is built before parsing, so both DPSdk.init calls below share the same
        // listener and flags.
        val config = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(SdkInitListener.instance)
            .build()
        var configApplied = false
        // Any Throwable from parsing, model building or the reflective call is caught here, so
        // init always reaches DPSdk.init, using the second identifier.
        try {
            val dataModel: DynamicModel? = if (sdkJsonData.isNullOrEmpty()) {
                Logger2.i(TextDecoder.decode(byteArrayOf(), 40), TextDecoder.decode(byteArrayOf(), 51))
                null
            } else {
                BuildHelper.buildDynamicModel(DpDynamicParser.parseDocId(sdkJsonData))
            }
            if (dataModel != null) {
                applyConfig(dataModel)
                // This is set only after applyConfig returns without throwing.
                configApplied = true
            } else {
                Logger2.i(TextDecoder.decode(byteArrayOf(), 73), StringDecoder.decode(byteArrayOf(), 158))
                configApplied = false
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            configApplied = false
        }
        if (configApplied) {
            DPSdk.init(context, TextDecoder.decode(byteArrayOf(), 43), config)
        } else {
            DPSdk.init(context, TextDecoder.decode(byteArrayOf(), 140), config)
        }
        // The log reports the default delay model's feedCodeId, not anything from the model parsed
        // above.
        val delayConfig: DynamicModel = FirstDelayState.defaultModel
        val tag = StringDecoder.decode(byteArrayOf(), 67)
        val msg = StringDecoder.decode(byteArrayOf(), 22) + configApplied + StringDecoder.decode(byteArrayOf(), 48) + delayConfig.feedCodeId
        Logger2.i(tag, msg)
    }

    // Passes the model to a static method looked up by reflection
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun applyConfig(dataModel: DynamicModel) {
        val clazz = Class.forName(TextDecoder.decode(byteArrayOf(), 116))
        // getDeclaredMethod matches only a method declared on that class itself that takes exactly
        // one DynamicModel; isAccessible lets it be non-public.
        val method = clazz.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), 108), DynamicModel::class.java)
        method.isAccessible = true
        // Passing clazz as the receiver works only for a static method. An exception thrown inside
        // it arrives as InvocationTargetException.
        method.invoke(clazz, dataModel)
    }
}
