package app.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import lib.base.core.common.util.log.Logger
import app.base.meta.AppMetaReader
import shared.text.StringDecoder

// Registers the app with the WeChat SDK.
// The app id is read through AppMetaReader and passed to
// WXAPIFactory.createWXAPI(...).registerApp(...).
class WxRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.tag(this::class.java.simpleName).i(StringDecoder.decode(byteArrayOf(), 34))
        if (null != context) {
            val wxAppId = AppMetaReader.readMetaData(
                context.applicationContext,
                StringDecoder.decode(byteArrayOf(), 84),
                ""
            )

            WXAPIFactory.createWXAPI(context, wxAppId).registerApp(wxAppId)
        }
    }
}
