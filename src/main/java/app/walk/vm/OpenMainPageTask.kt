/*
 * Runnable task that opens the "/scratchers/pages/main" route through ARouter on each run.
 */
package app.walk.vm

import com.alibaba.android.arouter.launcher.ARouter

// 跳转主页面
object OpenMainPageTask : Runnable {
    override fun run() {
        ARouter.getInstance()
            .build("/scratchers/pages/main").navigation()
    }

}
