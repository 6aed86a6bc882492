/*
 * Hosts one fragment chosen at runtime and places it in containerId, which is the window content
 * view by default. onPrepare first looks for a Fragment stored under KEY_CLASS in
 * AppComponentStore. If none is there, it builds one by reflection from the class named in this
 * activity's manifest meta-data under the same key. onCreate commits the fragment only when the
 * inherited prepared flag is true and finishes the activity otherwise. Toolbar navigation and
 * system back both go through handleBack.
 */
package app.container

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import core.ui.common.base.page.activity.BaseActivity
import app.core.store.AppComponentStore
import lib.base.core.common.util.log.Logger

@Route(path = "/base/page/container")
open class ContainerActivity : BaseActivity() {

    var fragment: Fragment? = null
    /**
     * Subclasses can change this before onCreate commits, to put the fragment in a different view.
     */
    var containerId: Int = android.R.id.content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 顶部返回按钮点击事件
        val actionBar = findViewById<Toolbar>(com.qq.e.R.id.action_bar)
        actionBar?.setNavigationOnClickListener { handleBack(this) }

        // 设置返回键/手势监听
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack(this@ContainerActivity)
            }
        })

        // If prepared is true but fragment is null, onCreate returns early and leaves the activity
        // open with nothing shown.
        if (prepared) {
            val fragment = this.fragment ?: return
            val transaction = supportFragmentManager.beginTransaction()
            // Tagging with the class name lets findFragmentByTag locate the fragment later.
            transaction.replace(containerId, fragment, fragment::class.java.name)
            transaction.commit()
        } else finish()
    }

    override fun initView() {}

    public override fun onPrepare(): Boolean {
        val store = AppComponentStore.getInstance().obtain(KEY_CLASS)
        // A stored value of any other type is ignored, and the meta-data fallback runs instead.
        fragment = if (store is Fragment) store else null
        if (fragment == null) {
            val start = System.currentTimeMillis()
            var className: String? = null
            try {
                val packageManager = packageManager
                // Reads the entry for the concrete runtime class, so each subclass can declare its
                // own fragment under the same key.
                val applicationInfo = packageManager.getActivityInfo(ComponentName(this, this::class.java), PackageManager.GET_META_DATA)
                // If the activity declares no meta-data, metaData is null and the resulting
                // exception is caught, leaving className null.
                className = applicationInfo.metaData.getString(KEY_CLASS)
            } catch (_: Exception) {
                // 忽略异常
            }
            if (!className.isNullOrEmpty()) {
                fragment = try {
                    // Needs a public no-argument constructor; a missing class, any other
                    // constructor or a non-Fragment type all yield null.
                    Class.forName(className).getConstructor().newInstance() as? Fragment
                } catch (_: Exception) {
                    null
                }
            }
            // Only the fallback path is timed; the store lookup returns before timing starts.
            val duration = System.currentTimeMillis() - start
            Logger.tag("timeUsage").print("[CreateFragment] cost: ${duration}")
        }
        return fragment != null
    }

    companion object {
        private const val KEY_CLASS = "Contain:Fragment"

        // 统一处理返回按钮逻辑
        @JvmStatic
        fun handleBack(activity: ContainerActivity) {
            // Each press removes one back-stack entry, and the activity finishes only once the
            // stack is empty.
            if (activity.supportFragmentManager.backStackEntryCount > 0) {
                activity.supportFragmentManager.popBackStack()
            } else {
                activity.finish()
            }
        }
    }
}
