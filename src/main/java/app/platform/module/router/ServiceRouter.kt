/*
 * Resolves a route path through ARouter and returns whatever its navigation yields, which may be
 * null.
 */
package app.platform.module.router

import com.alibaba.android.arouter.launcher.ARouter

object ServiceRouter {
    fun find(path: String): Any? = ARouter.getInstance().build(path).navigation()
}
