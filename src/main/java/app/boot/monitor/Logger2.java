/*
 * Sends an error and its message to the application-wide logger. A null message is logged as the
 * text null.
 */
package app.boot.monitor;

import app.core.di.AppComponentHolder;

public final class Logger2 {

    public static final class AppContextHolder {

        public static void reportError(Throwable error) {
            AppComponentHolder.logger.log(error, String.valueOf(error.getMessage()));
        }
    }
}
