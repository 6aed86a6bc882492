/*
 * Registers route translations in TranslationTable when the application is created, with both keys
 * sending to /app/main; every other lifecycle hook does nothing.
 */
package app.startup2

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.translate.TranslationTable

/**
 * 应用启动时的初始化回调组件。
 * <p>
 * 实现 IAppCallback 接口，负责在 Application 的特定生命周期阶段执行初始化逻辑。
 * </p>
 */
class AppStartupCallback : IAppCallback {

    override fun attachBaseContext(context: Application, context1: Context) {
    }

    override fun onCreate(context: Application) {
        // 将空键与 "redenvelopes" 都映射到 /app/main
        TranslationTable.getInstance().put("", "/app/main")
        // Both keys share one target, so either of them resolves to the same page.
        TranslationTable.getInstance().put("redenvelopes", "/app/main")
    }

    override fun onTrimMemory(context: Application, sectionIndex: Int) {
    }

    override fun onTerminate(context: Application) {
    }

    override fun onLowMemory(context: Application) {
    }

    override fun getPriority(): Int {
        return 0
    }

    override fun isAsync(): Boolean {
        return false
    }
}
