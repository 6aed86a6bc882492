/*
 * Singleton, created lazily on first use, that runs a task immediately when the caller is already
 * on the main thread. From any other thread it posts the task to a main-looper Handler, so tasks
 * always run on the UI thread.
 */
package runtime.base.base.base.kit

import android.os.Handler
import android.os.Looper

class AppCore private constructor() {

    private val handler = Handler(Looper.getMainLooper())

    fun runOnUi(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            handler.post(task)
        }
    }

    companion object {
        private val instance by lazy { AppCore() }

        @JvmStatic
        fun instance(): AppCore = instance
    }
}
