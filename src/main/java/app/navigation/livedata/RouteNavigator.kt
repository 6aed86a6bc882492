/*
 * Opens an ARouter route, attaching the given string as a string extra, and navigates from the
 * supplied context.
 */
package app.navigation.livedata

import android.content.Context
import app.common.security.codec.text.StringDecryptor
import com.alibaba.android.arouter.launcher.ARouter

fun navigateTo(context: Context, value: String) {
    ARouter.getInstance().build(StringDecryptor.decrypt(byteArrayOf(), 196))
        .withString(StringDecryptor.decrypt(byteArrayOf(), 70), value)
        .navigation(context)
}
