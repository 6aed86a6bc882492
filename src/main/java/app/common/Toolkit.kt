/*
 * Shares one main-looper Handler, created lazily on first use, and forwards log-level checks to
 * LogConfig. taskQueue ignores its fragment argument and returns that same Handler every time.
 */
package app.common

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import app.logging.core.level.LogConfig

object Toolkit {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun isLogEnabled(level: Int): Boolean = LogConfig.isLoggable(level)

    fun taskQueue(fragment: Fragment): Handler = mainHandler
}
