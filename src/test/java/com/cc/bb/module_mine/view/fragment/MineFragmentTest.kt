/*
 * Exercises MineFragment, opened by its ARouter route inside ContainerActivity. The gold and cash
 * texts follow GoldRepository.balanceLive, and the first-step claim opens an AdDialog. Closing the
 * WeChat login dialog leaves the gold alone, and a cancelled WeChat login reply raises one error
 * toast. openMinePage must run before openWeChatDialog. GoldRepository's inProgress flag and
 * balance are process-wide, so the flag is cleared both before and after each test.
 */
package com.cc.bb.module_mine.view.fragment

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import app.ad.dialog.AdDialog
import app.ad.popup.PopupCache
import app.config.claim.GoldRepository
import app.container.ContainerActivity
import app.core.store.AppComponentStore
import app.mine.databinding.FragmentMineMainBinding
import app.mine.dialog.MineWithdrawTipsDialog
import app.mine.dialog.WxLoginDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.xd.run.wxapi.WXEntryActivity
import oooOOooo.oo0OOO00.oOooo000
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @After
    fun freeTheClaim() {
        // the page's own claim dialog stays open at the end; later tests claim afresh
        GoldRepository.inProgress.set(false)
    }

    /**
     * Builds the page from its route and returns it with its host activity. The final idle lets
     * the page's posted start-up work, the first claim included, run before a test looks at
     * anything.
     */
    private fun openMinePage(): Pair<MineFragment, ContainerActivity> {
        // Cleared before opening as well, so the page's first claim starts from a free flag
        // whatever ran before.
        GoldRepository.inProgress.set(false)
        // the red-envelope popup's link colour is a hidden string (ActionClickableSpan.kt:20): the test gives the
        // popup's shown flag where RedEnvelopeChecker reads it, so the popup steps go on without it
        PopupCache.getInstance().store.encode(oOooo000.oOOOOoo0(byteArrayOf(-31, -111, -31, -37, -84, -59, -79, -39, -67, -49, -82, -39, -29, -116, -4, -103, -9, -51, -65, -38, -66, -50, -81, -52, -89, -62, -74), 128), true)
        // For a fragment route, navigation() returns an instance of the registered fragment
        // instead of starting a screen. The cast fails if the route maps to another type.
        val page = ARouter.getInstance().build("/mine/fm/home").navigation() as MineFragment
        AppComponentStore.getInstance().put("Contain:Fragment", page)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return page to activity
    }

    /**
     * Sets a balance of 5000 and taps the new-user row, which must add exactly one WxLoginDialog
     * to the page's child manager. The closing tests later check that this balance is unchanged.
     */
    private fun openWeChatDialog(page: MineFragment): WxLoginDialog {
        GoldRepository.balanceLive.value = 5000
        (page.binding as FragmentMineMainBinding).mineInc.mineNewUserLyt.performClick()
        // no layout pass while the dialog shows: its link colour is a hidden string (WxLoginDialog.kt:118)
        page.childFragmentManager.executePendingTransactions()
        // The pending transactions are run above, so the dialog is already listed here. single()
        // fails the test if none or several were added.
        return page.childFragmentManager.fragments.filterIsInstance<WxLoginDialog>().single()
    }

    @Test
    fun mineRouteShowsTheGoldBalanceAndStartsTheFirstStepClaim() {
        val (page, activity) = openMinePage()
        // StepOneRequest claims the step-1 gold, which opens the ad dialog
        assertTrue(activity.supportFragmentManager.fragments.any { it is AdDialog })

        val binding = page.binding as FragmentMineMainBinding
        // Setting 50 and idling lets the page's balanceLive observer redraw both texts before they
        // are read.
        GoldRepository.balanceLive.value = 50
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("50", binding.mineGoldTv.text.toString())
        // 100 gold or less shows no cash value
        assertEquals("", binding.mineMoneyTv.text.toString())
    }

    @Test
    fun closingTheWeChatDialogKeepsTheGold() {
        val (page, _) = openMinePage()
        val dialog = openWeChatDialog(page)

        // Tapping the close icon must dismiss the dialog without leaving a withdraw-tips dialog in
        // its place.
        dialog.binding.wxCloseIv.performClick()
        page.childFragmentManager.executePendingTransactions()
        assertTrue(page.childFragmentManager.fragments.none { it is WxLoginDialog || it is MineWithdrawTipsDialog })
        assertEquals(5000, GoldRepository.balanceLive.value)
    }

    @Test
    fun aWeChatCancelReplyReachesTheLoginCaller() {
        val app = RuntimeEnvironment.getApplication()
        // WeChat is installed, signed as the SDK checks
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            // The Signature is built from the hex of WECHAT_SIGNATURE. applicationInfo is filled
            // in too, so lookups of the package return a complete record.
            signatures = arrayOf(Signature(WECHAT_SIGNATURE))
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        val (page, _) = openMinePage()
        val dialog = openWeChatDialog(page)
        dialog.binding.wxLoginBtn.performClick()
        assertNotNull(shadowOf(app).nextStartedActivity) // the login request went to WeChat
        // The count is taken after the login tap, so only a toast caused by the reply is counted.
        val toasts = ShadowToast.shownToastCount()

        // the user cancels in WeChat, which answers through the entry page
        val extras = Bundle()
        // -2 is the SDK's user-cancel code. toBundle writes the response into extras in the form
        // the SDK's entry activity reads.
        SendAuth.Resp().apply { errCode = -2; state = app.packageName }.toBundle(extras)
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // Sends the reply to this app's WXEntryActivity. Robolectric records the resulting start,
        // and that recorded intent is used below.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            content = ""
            bundle = extras
        })
        // Only create is run, so the reply must be handled during onCreate for the toast count to
        // rise.
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).create()

        // WeChatLoginCallback hears a result other than 200 and shows its error toast
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals(5000, GoldRepository.balanceLive.value)
    }

    companion object {
        /**
         * Hex text of the certificate used as the fake WeChat package's signature.
         */
        const val WECHAT_SIGNATURE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
    }
}
