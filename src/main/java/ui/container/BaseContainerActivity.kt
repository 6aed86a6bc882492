/*
 * Base activity whose onCreate calls the subclass's initView. It then asks ARouter for a fragment
 * at the path found in the launch extras and commits it into containerId.
 */
package ui.container

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.cleaner.FragmentTransactor
import com.alibaba.android.arouter.launcher.ARouter
import support.strings.TextDecoder

abstract class BaseContainerActivity : AppCompatActivity() {

    /**
     * Defaults to the window's content view; a subclass overrides it to host the fragment
     * elsewhere.
     */
    open val containerId: Int
        get() = android.R.id.content

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView(savedInstanceState)
        val bundle = intent.extras
        val path = bundle?.getString(TextDecoder.decode(byteArrayOf(), 190))
        val fragment = path?.let {
            bundle.remove(TextDecoder.decode(byteArrayOf(), 103))
            ARouter.getInstance().build(it).with(bundle).navigation() as? Fragment
        }
        // as? gives null both for a missing path and for a route that is not a Fragment, and
        // either case closes the screen.
        if (fragment != null) {
            FragmentTransactor.commitFragment(supportFragmentManager, fragment, containerId, "")
        } else {
            finish()
        }
    }
}
