/*
 * Checks that the WeChat entry page stays open for an ordinary intent and finishes when it
 * receives a login response through the WeChat SDK. The response is built the way the SDK sends
 * it: a SendAuth.Resp written into a bundle and sent with MMessageActV2, which starts the target
 * activity. Robolectric records that start instead of running it, so the intent is taken from the
 * shadow application and used to create the page.
 */
package com.xd.run.wxapi

import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    @Test
    fun aWeChatLoginResponseIsHandledAndClosesTheEntryPage() {
        val app = RuntimeEnvironment.getApplication()

        // an intent that does not come from WeChat is ignored: the page stays
        val plain = Robolectric.buildActivity(WXEntryActivity::class.java, Intent(app, WXEntryActivity::class.java)).create().get()
        // Only create() has run, so the page does not finish on its own for an intent without a
        // response.
        assertFalse(plain.isFinishing)

        // WeChat answers a login with a signed SendAuth response sent through the SDK channel
        val extras = Bundle()
        // errCode 0 is the SDK's success code; code and state are fixed test values.
        SendAuth.Resp().apply { errCode = 0; code = "auth-code"; state = "login" }.toBundle(extras)
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            // Targets this app's own WXEntryActivity, so the started intent opens the page under
            // test.
            targetClassName = WXEntryActivity::class.java.name
            content = ""
            bundle = extras
        })
        val fromWeChat = shadowOf(app).nextStartedActivity

        val page = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat).create().get()
        // Only create() runs here, so the page must finish while handling the response in
        // onCreate.
        assertTrue(page.isFinishing)
    }
}
