/*
 * Shows a routed screen built from two fragments, each placed in its own container, and relays
 * file-chooser results to a shared view model. onCreate reads route options from the shared
 * AppComponentStore and closes the screen if they are absent. Otherwise it stores them again under
 * a second key, gets both fragments from ARouter and places them. onActivityResult hands the
 * chosen uri to the callback held in WebViewState, then clears it.
 */
package hi.i.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.scale.webview.DownloadRouter
import app.scale.webview.WebViewState
import app.core.store.AppComponentStore
import com.framework.core.base.common.ui.BaseActivity
import app.lib.ui.base.fragment.ClickHandler.BaseFragment2
import com.support.text.codec.impl.StringDecoder
import net.diandroidwgx.tdpctsbanana.R
import oooOOooo.oo0OOO00.oOooo000

@Route(path = "/pipe/page/web")
class WebPageActivity : BaseActivity() {

    override fun setupLayout() {
        setContentView(R.layout.xs0)
    }

    val firstContainerId = R.id.jvk
    val secondContainerId = R.id.app

    init {
        StringDecoder.decode(byteArrayOf(), 91)
    }

    /**
     * Created on first access and tied to this activity's ViewModelStore, so the same instance
     * lasts through configuration changes.
     */
    val viewModel: WebViewState by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebViewState::class.java)
    }

    /**
     * Replace removes any fragment already in the container. The commit is asynchronous and runs
     * after onCreate returns.
     */
    private fun showFragment(fragment: BaseFragment2, containerId: Int) {
        supportFragmentManager.beginTransaction().apply {
            replace(containerId, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancel clears the callback whatever the request code. A success is delivered only when
        // the request code matches the chooser's.
        viewModel.let {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (requestCode == it.fileChooserRequestCode) {
                        val uri =
                            if (data == null || resultCode != Activity.RESULT_OK) null else data.data
                        // A result without a uri is passed on as null.
                        it.filePathCallback?.onReceiveValue(if (uri != null) arrayOf(uri) else null)
                        // Clearing it stops a later result from reaching the same callback.
                        it.filePathCallback = null
                    }
                }
                Activity.RESULT_CANCELED -> {
                    it.filePathCallback?.onReceiveValue(null)
                    it.filePathCallback = null
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast gives null when the entry is missing or of another type, and the activity
        // then finishes.
        val options = AppComponentStore.getInstance()[StringDecoder.decode(byteArrayOf(), 0)]
                as? DownloadRouter.RouteOptions
        if (options == null) {
            finish()
            return
        }
        AppComponentStore.getInstance().put(oOooo000.oOOOOoo0(byteArrayOf(), 49), options)
        // The non-null cast throws if the route returns nothing or a different type.
        val leftFragment: BaseFragment2 = ARouter.getInstance()
            .build(oOooo000.oOOOOoo0(byteArrayOf(), 175))
            .navigation() as BaseFragment2
        val rightFragment: BaseFragment2 = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 158))
            .navigation() as BaseFragment2
        showFragment(leftFragment, firstContainerId)
        showFragment(rightFragment, secondContainerId)
    }
}
