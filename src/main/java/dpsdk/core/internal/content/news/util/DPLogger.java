/*
 * Static helpers that pass a tag, message and throwable straight to Android's Log at debug, info
 * or error level, with no filtering of their own.
 */
package dpsdk.core.internal.content.news.util;

import android.util.Log;

/**
 * Log output of the content SDK.
 */
public final class DPLogger {

    public static void d(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
    }

    public static void info(String tag, String msg, Throwable tr) {
        Log.i(tag, msg, tr);
    }

    /**
     * Writes at the same info level as info(); there is no separate level.
     */
    public static void log(String tag, String msg, Throwable tr) {
        Log.i(tag, msg, tr);
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
