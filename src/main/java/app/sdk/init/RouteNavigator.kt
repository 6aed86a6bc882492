/*
 * Starts ARouter navigation. The second argument of navigateWithParam is the route path, and the
 * third is attached as a string extra.
 */
package app.sdk.init

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0

object RouteNavigator {

    @JvmStatic
    fun navigateTo(context: Context, path: String) {
        // The caller's path is sent as the extra's value, not used as the route.
        navigateWithParam(context, o0O000O0.o0O000O0(byteArrayOf(), 81), path)
    }

    @JvmStatic
    fun navigateWithParam(context: Context, paramKey: String, paramValue: String) {
        ARouter.getInstance()
            .build(paramKey)
            .withString(o0O000O0.o0O000O0(byteArrayOf(), 154), paramValue)
            .navigation(context)
    }
}
