// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog.Log), which no registry serves: it writes to
// android.util.Log instead of the native xlog appender.
package com.tencent.mars.xlog;

public class Log {

    public static void v(String tag, String msg) {
        android.util.Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    /**
     * Both appender calls do nothing here, while xlog flushes or closes its native file appender.
     */
    public static void appenderFlushSync(boolean isSync) {
    }

    public static void appenderClose() {
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... obj) {
        android.util.Log.e(tag, String.format(format, obj), tr);
    }
}
