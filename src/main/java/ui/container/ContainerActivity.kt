/*
 * Hosts one Fragment that is chosen at runtime. initWindow lays the content out edge to edge
 * behind a transparent status bar, and into the display cutout on API 28 and up. initData reads a
 * route path from the launching intent's extras, resolves it through ARouter with the remaining
 * extras, and commits the resulting Fragment into getContainerId(). If there are no extras, no
 * path, or no Fragment comes back, it pops the back stack or finishes the activity. Subclasses may
 * override getContainerId.
 */
package ui.container

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.qq.e.R
import core.Presenter.Common.ByteStringDecoder.StringDecryptor.StringDecoder
import app.cleaner.FragmentTransactor
import lib.base.core.common.util.log.Logger as LogHelper
import core.mvvm.base.view.activity.ClickHandler.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import support.strings.TextDecoder

@Route(path = "/open/activity/container")
open class ContainerActivity:BaseActivity() {
    companion object {
        init {
            // Decodes a string when the class is loaded; the result is unused.
            StringDecoder.decode(byteArrayOf(), 142)
        }
    }

    override fun initWindow(savedInstanceState: Bundle?) {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        // Layout-fullscreen combined with layout-stable lets the views draw under the status bar
        // with steady insets, and the transparent color keeps the bar from covering them.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option

        //刘海屏全屏显示FLAG
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            //刘海屏全屏显示FLAG
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
     val toolbar= findViewById<Toolbar>(R.id.action_bar)
    }

    /**
     * Defaults to the window's content root, so the fragment fills the whole activity.
     */
    open fun getContainerId(): Int {
        return android.R.id.content
    }

    override fun initData() {

        // 拿到传递需要跳转Fragment的参数
        val bundle = intent.extras
        var fragment: Fragment? = null
        if (bundle == null) {
            LogHelper.debug(
                TextDecoder.decode(byteArrayOf(), 124),
                TextDecoder.decode(byteArrayOf(), 31)
            )

        } else {
            run {
                val className = bundle.getString(TextDecoder.decode(byteArrayOf(), 190))
                if (className == null) {
                    LogHelper.debug(TextDecoder.decode(byteArrayOf(), 124), TextDecoder.decode(byteArrayOf(), 163))

                }else{
                    LogHelper.error(TextDecoder.decode(byteArrayOf(), 249), TextDecoder.decode(byteArrayOf(), 250) + className)
                    // 清除多余的参数
                    bundle.remove(TextDecoder.decode(byteArrayOf(), 103))
                    // The safe cast turns a null result, or any result that is not a Fragment,
                    // into null, which sends control to the fallback branch below.
                    fragment =(  ARouter.getInstance().build(className).with(bundle).navigation()) as? Fragment
                }
            }
            }


        LogHelper.error(TextDecoder.decode(byteArrayOf(), 78), TextDecoder.decode(byteArrayOf(), 24) + fragment)

        if (fragment != null) {
            FragmentTransactor.commitFragment(
                supportFragmentManager,
                fragment, getContainerId(), ""
            )
        } else {
            // With no fragment to show, the activity returns to an earlier back-stack entry if one
            // exists. Otherwise it closes rather than staying blank.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }
}
