/*
 * Holds a context together with the shared ARouter instance for navigation.
 */
package app.base.common.core.util.nav

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

class NavigationHelper(val baseContext: Context) {

    val router: ARouter = ARouter.getInstance()
}
