/*
 * Hosts content in a frame layout under a toolbar and is reachable through its router path.
 * initView inflates the binding and lets the window draw edge to edge, and both title overrides
 * copy each new title onto the toolbar.
 */
package app.ui.container

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.ContainerBinding
import com.alibaba.android.arouter.facade.annotation.Route
import net.diandroidwgx.tdpctsbanana.R
import ui.container.BaseContainerActivity

@Route(path = "/open/activity/" + "container_title")
class ContainerActivity : BaseContainerActivity() {
    lateinit var binding: ContainerBinding
    /**
     * This is valid only after initView assigns binding; because binding is lateinit, reading it
     * earlier throws.
     */
    override val containerId: Int
        get() = binding.frameLayout.id

    override fun initView(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.dqz)
        with(window) {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = attributes
                // On Android P and later, the layout also extends into display cutouts on the
                // short edges.
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // The attributes are assigned back so the window applies the changed layout
                // params.
                attributes = lp
            }
        }
        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.appBar.toolbar.title = title
    }

    override fun setTitle(id: Int) {
        super.setTitle(id)
        binding.appBar.toolbar.setTitle(id)
    }
}
