/*
 * Run on a lock screen activity, replaces the whole content area with a new news fragment, using
 * custom enter and exit animations and a decoded tag.
 */
package app.ui.animation

import app.ui.news.NewsFragment
import app.lockscreen.LockScreenActivity
import net.diandroidwgx.tdpctsbanana.R
import support.strings.StringDecoder

internal class FragmentLauncher(private val owner: LockScreenActivity) : Runnable {
    override fun run() {
        with(owner) {
            supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.a35, R.anim.vbl)
                replace(android.R.id.content, NewsFragment(), StringDecoder.decode(byteArrayOf(), 7)).commit()
            }
        }
    }
}
