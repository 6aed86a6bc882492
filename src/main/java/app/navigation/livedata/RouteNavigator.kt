package app.navigation.livedata

import android.content.Context
import app.common.security.codec.text.StringDecryptor
import app.router.core.api.launcher.RouterCenter

fun navigateTo(context: Context, value: String) {
    RouterCenter.getInstance().build(StringDecryptor.decrypt(byteArrayOf(), 196))
        .withString(StringDecryptor.decrypt(byteArrayOf(), 70), value)
        .navigation(context)
}
