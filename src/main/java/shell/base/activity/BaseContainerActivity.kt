/*
 * Base activity that fills its container with a fragment that ARouter finds from a path in the
 * launch extras. onCreate runs onInitView first and then loadContentFragment. When no path is
 * present, or the route does not yield a Fragment, the activity finishes instead of showing an
 * empty screen.
 */
package shell.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.cleaner.FragmentTransactor
import com.alibaba.android.arouter.launcher.ARouter
import shared.text.StringDecoder

abstract class BaseContainerActivity : AppCompatActivity() {

    open fun getContainerId(): Int = android.R.id.content

    open fun onInitView(savedInstanceState: Bundle?) {
    }

    open fun loadContentFragment() {
        val bundle = intent.extras
        val path = bundle?.getString(StringDecoder.decode(byteArrayOf(), 190))
        val fragment = path?.let {
            // The path entry is removed before the remaining extras are passed to the fragment as
            // its arguments.
            bundle.remove(StringDecoder.decode(byteArrayOf(), 190))
            ARouter.getInstance().build(it).with(bundle).navigation() as? Fragment
        }
        if (fragment != null) {
            FragmentTransactor.commitFragment(supportFragmentManager, fragment, getContainerId(), "")
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInitView(savedInstanceState)
        loadContentFragment()
    }
}
