/*
 * Hosts a routed screen that colors the status bar and fills its content area with a fragment
 * fetched through ARouter. onCreate does injection, tinting, route lookup and a fade-in add in
 * that order.
 */
package lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import core.ui.common.base.page.activity.BaseActivity
import core.util.security.crypto.strings.StringDecryptor
import net.diandroidwgx.tdpctsbanana.R

@Route(path = "/lottery/main")
class LotteryMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ARouter.getInstance().inject(this)
        val temp = ContextCompat.getColor(this, R.color.gnm)

        window.statusBarColor = temp

        // The route path comes from StringDecryptor at runtime, and navigation() returns the
        // untyped object that the route builds.
        val lotteryFragment = ARouter.getInstance()
            .build(StringDecryptor.decrypt(byteArrayOf(), 39))
            .navigation()

        // The cast throws unless the route yields a Fragment.
        val fragment = lotteryFragment as Fragment
        supportFragmentManager.commit {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // The fragment is added to the window's root content view and tagged with its simple
            // class name.
            add(android.R.id.content, fragment, fragment.javaClass.simpleName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView() {
    }

}
